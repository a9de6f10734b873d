/*
 * Holds one training knowledge item as a mutable, serializable record. It carries counts,
 * descriptive text, attachment paths, the current user's progress and flags, and nested lists of
 * bookmarks, comments, relations, exams and courses. Every member is a private field with a plain
 * getter and setter that store and return the value unchanged, with no validation, copying or
 * derived values. Unset fields keep Java defaults: 0 for numbers, false for flags, and null for
 * strings and lists, so readers must handle null lists. Boolean fields named Is... are reached
 * through is/set pairs without the prefix, so IsCollect is read by isCollect and written by
 * setCollect.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole record travel as one object, but that only succeeds if the concrete
 * list objects it references and their elements are serializable too.
 */
public class KnowledgeBean implements Serializable {

    /**
     * CurrentProgress : 当前培训进度
     * CurrentGuid : 当前视频GUID
     * IsCollect : 是否收藏
     * IsThumbed : 是否点赞
     * Bookmarks: 书签实体
     * Credit: 学分
     * IsHidden: 是否隐藏考试
     * Comments: 评论列表
     * ResName ：培训的video地址
     */

    private int ID;
    private String Cover;
    private String Introduce;
    private int ViewCnt;
    private int ThumbCnt;
    private int CommentCnt;
    private int CollectCnt;
    private String KnCode;
    private String KnName;
    private String CreateChnName;
    /**
     * Dates are kept as text exactly as set, and nothing here parses or checks their format, so
     * any sorting or comparing of them is string-based.
     */
    private String EditDate;
    private int Rank;
    private String AttFilePath;
    private String AttMiddlePath;
    private String AttExt;
    private String CreateDate;
    /**
     * Stored as a double with no range or scale enforced, so whatever value the setter receives is
     * returned unchanged.
     */
    private double CurrentProgress;
    private String CurrentGuid;
    /**
     * IsCollect and IsCollected, declared below, are two independent flags with separate accessor
     * pairs, and setting one never changes the other.
     */
    private boolean IsCollect;
    private boolean IsThumbed;
    private List<KnowledgeBookmarkBean> Bookmarks;
    private double Credit;
    private boolean IsHidden;
    private List<KnowledgeCommentBean> Comments;
    /**
     * CommentScore is a separate value from CommentCnt and the Comments list, and it is never
     * computed from them here.
     */
    private double CommentScore;       //综合评价
    private String ResName;       //培训的video地址
    private String Type;        //培训类型
    /**
     * IsComment is a standalone flag, so calling setComment does not touch CommentCnt or Comments.
     */
    private boolean IsComment;          //是否评论
    private List<KnowledgeRelationBean> Details;
    private boolean IsCollected;
    private List<KnowledgeExamBean> KnKnowledgeExams;
    private boolean IsExistsExam;//是否有考试
    private List<KnowledgeCourseBean> Courses;
    /**
     * Has no range check, so negative or fractional hours pass through as given.
     */
    private double LeftStudyHours;

    public String getResName() {
        return ResName;
    }

    public double getLeftStudyHours() {
        return LeftStudyHours;
    }

    public void setLeftStudyHours(double leftStudyHours) {
        LeftStudyHours = leftStudyHours;
    }

    public void setResName(String resName) {
        ResName = resName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKnCode() {
        return KnCode;
    }

    public void setKnCode(String knCode) {
        KnCode = knCode;
    }

    public String getKnName() {
        return KnName;
    }

    public void setKnName(String knName) {
        KnName = knName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getViewCnt() {
        return ViewCnt;
    }

    public void setViewCnt(int viewCnt) {
        ViewCnt = viewCnt;
    }

    public int getThumbCnt() {
        return ThumbCnt;
    }

    public void setThumbCnt(int thumbCnt) {
        ThumbCnt = thumbCnt;
    }

    public int getCollectCnt() {
        return CollectCnt;
    }

    public void setCollectCnt(int collectCnt) {
        CollectCnt = collectCnt;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }


    public double getCommentScore() {
        return CommentScore;
    }

    public void setCommentScore(double commentScore) {
        CommentScore = commentScore;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public double getCurrentProgress() {
        return CurrentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        CurrentProgress = currentProgress;
    }


    public String getAttExt() {
        return AttExt;
    }

    public void setAttExt(String attExt) {
        AttExt = attExt;
    }

    /**
     * Reads IsHidden only, and nothing here ties this flag to IsExistsExam or to the
     * KnKnowledgeExams list.
     */
    public boolean isHidden() {
        return IsHidden;
    }

    public void setHidden(boolean hidden) {
        IsHidden = hidden;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to the list are
     * visible through this bean and the reverse.
     */
    public List<KnowledgeBookmarkBean> getBookmarks() {
        return Bookmarks;
    }

    public void setBookmarks(List<KnowledgeBookmarkBean> bookmarks) {
        Bookmarks = bookmarks;
    }

    public double getCredit() {
        return Credit;
    }

    public void setCredit(double credit) {
        Credit = credit;
    }

    public boolean isThumbed() {
        return IsThumbed;
    }

    public void setThumbed(boolean thumbed) {
        IsThumbed = thumbed;
    }

    public boolean isCollected() {
        return IsCollected;
    }

    public void setCollected(boolean collected) {
        IsCollected = collected;
    }

    public List<KnowledgeCommentBean> getComments() {
        return Comments;
    }

    public void setComments(List<KnowledgeCommentBean> comments) {
        Comments = comments;
    }

    /**
     * The count is stored on its own and does not follow the size of Comments, so the two can
     * disagree if set separately.
     */
    public int getCommentCnt() {
        return CommentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        CommentCnt = commentCnt;
    }


    public boolean isComment() {
        return IsComment;
    }

    public void setComment(boolean comment) {
        IsComment = comment;
    }

    public String getCurrentGuid() {
        return CurrentGuid;
    }

    public void setCurrentGuid(String currentGuid) {
        CurrentGuid = currentGuid;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public void setAttMiddlePath(String attMiddlePath) {
        AttMiddlePath = attMiddlePath;
    }

    public String getAttFilePath() {
        return AttFilePath;
    }

    public void setAttFilePath(String attFilePath) {
        AttFilePath = attFilePath;
    }

    public List<KnowledgeRelationBean> getDetails() {
        return Details;
    }

    public void setDetails(List<KnowledgeRelationBean> details) {
        Details = details;
    }

    public List<KnowledgeExamBean> getKnKnowledgeExams() {
        return KnKnowledgeExams;
    }

    public void setKnKnowledgeExams(List<KnowledgeExamBean> knKnowledgeExams) {
        KnKnowledgeExams = knKnowledgeExams;
    }

    /**
     * Independent of KnKnowledgeExams, so a true flag together with a null or empty exam list is
     * possible because nothing links them.
     */
    public boolean isExistsExam() {
        return IsExistsExam;
    }

    public void setExistsExam(boolean existsExam) {
        IsExistsExam = existsExam;
    }

    public List<KnowledgeCourseBean> getCourses() {
        return Courses;
    }

    public void setCourses(List<KnowledgeCourseBean> courses) {
        Courses = courses;
    }
}

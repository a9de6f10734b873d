/*
 * Holds one record that pairs a training plan (name, numeric ID, code, type and level with their
 * display names, start and finish times) with one user (login name, display name, post,
 * organization) and that user's practice result plus a flag saying whether a result has been set.
 * It has no logic: every setter stores its argument as given and every getter returns it
 * unchanged, so times stay as strings with no parsing or formatting here.
 */
package com.dalrerio.rmc.entity.train;

public class TrainPlanUserCheckBean {
    private String PlanName;
    /**
     * A primitive int, so a record where the ID is never set reads as 0 rather than null.
     */
    private int PlanID;
    private String TrainType;
    private String TrainTypeName;
    private String TrainLevel;
    private String TrainLevelName;
    /**
     * Kept as text exactly as supplied; any date formatting has to happen where the value is
     * shown.
     */
    private String PlanStartTime;
    private String PlanFinishTime;

    private String UserName;
    private String ChnName;
    private String PostName;
    private String OrgName;
    private String PlanCode;
    /**
     * The accessors for this field are named isSetResult and setSetResult, so JavaBeans-style
     * naming sees a boolean property called setResult rather than IsSetResult; renaming the
     * accessors changes that property name.
     */
    private boolean IsSetResult;
    private String PracticeResult;

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public int getPlanID() {
        return PlanID;
    }

    public void setPlanID(int planID) {
        PlanID = planID;
    }

    public String getTrainType() {
        return TrainType;
    }

    public void setTrainType(String trainType) {
        TrainType = trainType;
    }

    public String getTrainTypeName() {
        return TrainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        TrainTypeName = trainTypeName;
    }

    public String getTrainLevel() {
        return TrainLevel;
    }

    public void setTrainLevel(String trainLevel) {
        TrainLevel = trainLevel;
    }

    public String getTrainLevelName() {
        return TrainLevelName;
    }

    public void setTrainLevelName(String trainLevelName) {
        TrainLevelName = trainLevelName;
    }

    public String getPlanStartTime() {
        return PlanStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        PlanStartTime = planStartTime;
    }

    public String getPlanFinishTime() {
        return PlanFinishTime;
    }

    public void setPlanFinishTime(String planFinishTime) {
        PlanFinishTime = planFinishTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String chnName) {
        ChnName = chnName;
    }

    public String getPostName() {
        return PostName;
    }

    public void setPostName(String postName) {
        PostName = postName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public void setPlanCode(String planCode) {
        PlanCode = planCode;
    }

    /**
     * Returns false until setSetResult(true) is called, because boolean fields default to false.
     */
    public boolean isSetResult() {
        return IsSetResult;
    }

    public void setSetResult(boolean setResult) {
        IsSetResult = setResult;
    }

    public String getPracticeResult() {
        return PracticeResult;
    }

    public void setPracticeResult(String practiceResult) {
        PracticeResult = practiceResult;
    }
}

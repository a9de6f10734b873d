/*
 * Carries one operation list entry for display: its code, place, level, applicant, construction
 * time window, two status numbers, and a set of Allow... permission flags. Each field is private
 * with a direct getter and setter and no logic. Values such as State, Status, IsExpiry and the
 * permissions therefore stay exactly as the setter last received them and are never derived from
 * one another. Unset fields default to 0, false or null. Unlike KnowledgeBean and PickerBean, this
 * class does not implement Serializable.
 */
package com.dalrerio.rmc.entity;

public class OperationFireListBean {
    /**
     * IsExpiry: 是否过期
     */

    private int ID;
    private String ODCode;
    private String Place;
    /**
     * CreateDate, EditDate, ApplyDate and the construction start and end times are all plain
     * strings, so no date parsing and no check that the end comes after the start happens here.
     */
    private String CreateDate;
    private String EditDate;
    private String PlaceOrgName;
    private String OperationLevelName;
    private String ApplyChnName;
    private String ApplyOrgName;
    private String ApplyDate;
    /**
     * Read through isExpiry and written through setExpiry, and it is not computed from
     * ConstructionEndTime or any other field.
     */
    private boolean IsExpiry;

    /**
     * OperationType: 用火类型
     */

    private int State;
    private int Status;
    private String CreateUserName;
    private String CreateChnName;
    private String EditUserName;
    private String EditChnName;
    private String Remarks;
    private String ExtraValue;
    /**
     * Typed as Object, so any value can be stored, and callers must check its runtime type and
     * cast before use.
     */
    private Object Attachments;
    /**
     * Every Allow... flag defaults to false, so an entry whose flags were never set reads as false
     * for each action.
     */
    private boolean AllowEdit;
    private boolean AllowDelete;
    private boolean AllowPublish;
    private boolean AllowRevoke;
    private boolean AllowEnd;
    private String OperationLevel;
    private String ConstructionStartTime;
    private String ConstructionEndTime;
    private boolean AllowAnalysis;
    private boolean AllowAbnormal;
    /**
     * The block comment placed above State describes this field; it is a free string with no set
     * of allowed values enforced.
     */
    private String OperationType;
    private boolean AllowTrainSign;
    public boolean isExpiry() {
        return IsExpiry;
    }

    public void setExpiry(boolean expiry) {
        IsExpiry = expiry;
    }


    public boolean isAllowTrainSign() {
        return AllowTrainSign;
    }

    public void setAllowTrainSign(boolean allowTrainSign) {
        AllowTrainSign = allowTrainSign;
    }

    public String getOperationLevelName() {
        return OperationLevelName;
    }

    public void setOperationLevelName(String operationLevelName) {
        OperationLevelName = operationLevelName;
    }

    public String getApplyChnName() {
        return ApplyChnName;
    }

    public void setApplyChnName(String applyChnName) {
        ApplyChnName = applyChnName;
    }

    public String getApplyOrgName() {
        return ApplyOrgName;
    }

    public void setApplyOrgName(String applyOrgName) {
        ApplyOrgName = applyOrgName;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }

    public String getPlaceOrgName() {
        return PlaceOrgName;
    }

    public void setPlaceOrgName(String placeOrgName) {
        PlaceOrgName = placeOrgName;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getOperationLevel() {
        return OperationLevel;
    }

    public void setOperationLevel(String operationLevel) {
        OperationLevel = operationLevel;
    }


    public String getConstructionStartTime() {
        return ConstructionStartTime;
    }

    public void setConstructionStartTime(String constructionStartTime) {
        ConstructionStartTime = constructionStartTime;
    }

    public String getConstructionEndTime() {
        return ConstructionEndTime;
    }

    public void setConstructionEndTime(String constructionEndTime) {
        ConstructionEndTime = constructionEndTime;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public boolean isAllowDelete() {
        return AllowDelete;
    }

    public void setAllowDelete(boolean allowDelete) {
        AllowDelete = allowDelete;
    }

    public boolean isAllowPublish() {
        return AllowPublish;
    }

    public void setAllowPublish(boolean allowPublish) {
        AllowPublish = allowPublish;
    }

    public boolean isAllowRevoke() {
        return AllowRevoke;
    }

    public void setAllowRevoke(boolean allowRevoke) {
        AllowRevoke = allowRevoke;
    }

    public boolean isAllowEnd() {
        return AllowEnd;
    }

    public void setAllowEnd(boolean allowEnd) {
        AllowEnd = allowEnd;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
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

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String editUserName) {
        EditUserName = editUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(String extraValue) {
        ExtraValue = extraValue;
    }

    /**
     * Returns the stored object itself, with no copy or conversion.
     */
    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object attachments) {
        Attachments = attachments;
    }

    /**
     * Returns the raw int as set, and it is never checked against Status.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isAllowAbnormal() {
        return AllowAbnormal;
    }

    public void setAllowAbnormal(boolean allowAbnormal) {
        AllowAbnormal = allowAbnormal;
    }

    public String getODCode() {
        return ODCode;
    }

    public void setODCode(String ODCode) {
        this.ODCode = ODCode;
    }

    public boolean isAllowAnalysis() {
        return AllowAnalysis;
    }

    public void setAllowAnalysis(boolean allowAnalysis) {
        AllowAnalysis = allowAnalysis;
    }

    public String getOperationType() {
        return OperationType;
    }

    public void setOperationType(String operationType) {
        OperationType = operationType;
    }
}

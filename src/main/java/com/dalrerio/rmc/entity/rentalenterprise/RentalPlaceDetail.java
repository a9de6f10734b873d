/*
 * Holds a detailed view of one rental place together with its list of use-type entries, all as
 * plain mutable properties. Every field has a getter that returns it as stored and a setter that
 * replaces it, with no validation or conversion. Several fields that are String or double in
 * RentalPlaceBean are Object or String here, so values moving between the two classes need
 * explicit casts or parsing. The nested UseTypeListBean stores an ID and Name pair as strings.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import java.util.List;

public class RentalPlaceDetail {

    private String PlaceNo;
    private String PlaceName;
    private String Address;
    /**
     * Area and Amount are kept as strings here, with no numeric parsing, so callers parse them
     * before doing any calculation.
     */
    private String Area;
    private String Amount;
    private String UseType;
    private String LesseeStatus;
    private String Description;
    /**
     * RentalEndDate is an Object here but a String in RentalPlaceBean, so reading it as text needs
     * a cast or toString, and null stays null.
     */
    private Object RentalEndDate;
    private Object EndDateColor;
    private int ProjectID;
    private String ProjectName;
    /**
     * CompanyCode and the audit fields below accept any object, unlike their String counterparts
     * in RentalPlaceBean, so callers must check the runtime type before casting.
     */
    private Object CompanyCode;
    private int Status;
    private Object CreateDate;
    private Object CreateUserName;
    private Object CreateChnName;
    private Object EditDate;
    private Object EditUserName;
    private Object EditChnName;
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    private int ID;
    /**
     * The list stays null until setUseTypeList is called, so callers must handle null as well as
     * an empty list.
     */
    private List<UseTypeListBean> UseTypeList;

    public String getPlaceNo() {
        return PlaceNo;
    }

    public void setPlaceNo(String placeNo) {
        PlaceNo = placeNo;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    public String getLesseeStatus() {
        return LesseeStatus;
    }

    public void setLesseeStatus(String lesseeStatus) {
        LesseeStatus = lesseeStatus;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Object getRentalEndDate() {
        return RentalEndDate;
    }

    public void setRentalEndDate(Object rentalEndDate) {
        RentalEndDate = rentalEndDate;
    }

    public Object getEndDateColor() {
        return EndDateColor;
    }

    public void setEndDateColor(Object endDateColor) {
        EndDateColor = endDateColor;
    }

    public int getProjectID() {
        return ProjectID;
    }

    public void setProjectID(int projectID) {
        ProjectID = projectID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public Object getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(Object companyCode) {
        CompanyCode = companyCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public Object getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Object createDate) {
        CreateDate = createDate;
    }

    public Object getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(Object createUserName) {
        CreateUserName = createUserName;
    }

    public Object getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(Object createChnName) {
        CreateChnName = createChnName;
    }

    public Object getEditDate() {
        return EditDate;
    }

    public void setEditDate(Object editDate) {
        EditDate = editDate;
    }

    public Object getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(Object editUserName) {
        EditUserName = editUserName;
    }

    public Object getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(Object editChnName) {
        EditChnName = editChnName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object remarks) {
        Remarks = remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object extraValue) {
        ExtraValue = extraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object attachments) {
        Attachments = attachments;
    }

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

    public List<UseTypeListBean> getUseTypeList() {
        return UseTypeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made through either
     * reference are shared.
     */
    public void setUseTypeList(List<UseTypeListBean> useTypeList) {
        UseTypeList = useTypeList;
    }

    /**
     * Being static, the nested class needs no enclosing instance and can be created as new
     * RentalPlaceDetail.UseTypeListBean(). Its ID is a String, unlike the int ID of the outer
     * class.
     */
    public static class UseTypeListBean {

        private String ID;
        private String Name;


        public String getID() {
            return ID;
        }

        /**
         * this.ID is required because the parameter has the same name as the field.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}

/*
 * Carries the data of one rental place as plain mutable properties. Each private field has a
 * public getter that returns it as stored and a setter that overwrites it, and no method computes,
 * checks or converts anything. Without a declared constructor, instances start with null
 * references, 0 ints and 0.0 for Area. The class implements Serializable, so the whole field set,
 * including values held in the Object-typed fields, forms part of its serialized form.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and streams written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class RentalPlaceBean implements Serializable {

    private String PlaceNo;
    private String PlaceName;
    private String Address;
    /**
     * Amount is text, not a number; any arithmetic needs the caller to parse it first.
     */
    private String Amount;
    private String UseType;
    private String LesseeStatus;
    private String Description;
    private String RentalEndDate;
    /**
     * Any object can be stored here and in Remarks, ExtraValue and Attachments, but serializing
     * this bean needs each such value to be Serializable itself, or writing it throws
     * NotSerializableException.
     */
    private Object EndDateColor;
    private int ProjectID;
    private String ProjectName;
    private String CompanyCode;
    private int Status;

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

    /**
     * These audit fields sit after their accessors; declaration order has no effect on how the
     * accessors behave.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    private int ID;
    private String UseTypeName;
    /**
     * The five manager strings are stored and returned exactly as set; nothing in this class links
     * them to Status or OrderStatusName.
     */
    private String OrderRenovationManager;
    private String AddOrderManager;
    private String OpenManager;
    private String DayManager;
    private String CancelManager;
    /**
     * OrderStatusName is set separately from the int Status, and neither is derived from the
     * other, so callers keep the two consistent themselves.
     */
    private String OrderStatusName;

    public String getOrderRenovationManager() {
        return OrderRenovationManager;
    }

    public void setOrderRenovationManager(String orderRenovationManager) {
        OrderRenovationManager = orderRenovationManager;
    }

    public String getAddOrderManager() {
        return AddOrderManager;
    }

    public void setAddOrderManager(String addOrderManager) {
        AddOrderManager = addOrderManager;
    }

    public String getOpenManager() {
        return OpenManager;
    }

    public void setOpenManager(String openManager) {
        OpenManager = openManager;
    }

    public String getDayManager() {
        return DayManager;
    }

    public void setDayManager(String dayManager) {
        DayManager = dayManager;
    }

    public String getCancelManager() {
        return CancelManager;
    }

    public void setCancelManager(String cancelManager) {
        CancelManager = cancelManager;
    }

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

    public String getRentalEndDate() {
        return RentalEndDate;
    }

    public void setRentalEndDate(String rentalEndDate) {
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

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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

    /**
     * The parameter shadows the field, so this.ID is needed; without it the field would keep its
     * default of 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getUseTypeName() {
        return UseTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        UseTypeName = useTypeName;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    /**
     * Area is a double with a default of 0.0, whereas RentalPlaceDetail keeps Area as a String.
     * Copying between them needs a conversion: for example, Double.parseDouble("12.5") gives 12.5,
     * and a non-numeric string throws NumberFormatException.
     */
    private double Area;
}

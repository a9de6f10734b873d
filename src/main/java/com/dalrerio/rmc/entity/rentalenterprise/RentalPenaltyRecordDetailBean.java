/*
 * Holds one penalty record as plain mutable properties: each private field has a public getter
 * that returns it unchanged and a setter that overwrites it, with no validation, conversion or
 * derived values. No constructor is declared, so a new instance comes from the implicit no-arg
 * constructor with every reference field null and every int field 0. Values reach the object only
 * through the setters, and a later setter call replaces the earlier value. Fields are declared in
 * several groups between the accessors, and that order has no effect on behaviour.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import java.util.List;

public class RentalPenaltyRecordDetailBean {

    /**
     * Dates such as PunishDate are kept as text and never parsed here, so their format is whatever
     * string the setter was given.
     */
    private String PunishDate;
    private String Organization;
    private String PunishedUnit;
    private String PunishReason;
    private String PunishResult;
    private String Attachment;
    /**
     * The int identifiers start at 0 and stay 0 until set, so a stored 0 cannot be told apart from
     * a value that was never assigned.
     */
    private int PlaceID;
    private String PlaceName;
    private int EnterpriseID;

    public String getPunishDate() {
        return PunishDate;
    }

    public void setPunishDate(String punishDate) {
        PunishDate = punishDate;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public String getPunishedUnit() {
        return PunishedUnit;
    }

    public void setPunishedUnit(String punishedUnit) {
        PunishedUnit = punishedUnit;
    }

    public String getPunishReason() {
        return PunishReason;
    }

    public void setPunishReason(String punishReason) {
        PunishReason = punishReason;
    }

    public String getPunishResult() {
        return PunishResult;
    }

    public void setPunishResult(String punishResult) {
        PunishResult = punishResult;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public int getPlaceID() {
        return PlaceID;
    }

    public void setPlaceID(int placeID) {
        PlaceID = placeID;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public int getEnterpriseID() {
        return EnterpriseID;
    }

    public void setEnterpriseID(int enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    private String OrderNo;
    private int OrderID;

    /**
     * The element type is the DocumentListBean nested in LeaseFindManagerDetailBean, so this class
     * compiles against that one and follows any change to that nested type.
     */
    private List<LeaseFindManagerDetailBean.DocumentListBean> DocumentList;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    /**
     * The field sits after its accessors; Java resolves field references regardless of where they
     * are declared, so moving it changes nothing.
     */
    private String EnterpriseName;

    public List<LeaseFindManagerDetailBean.DocumentListBean> getDocumentList() {
        return DocumentList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes made through either
     * reference show up in getDocumentList; null is kept as null.
     */
    public void setDocumentList(List<LeaseFindManagerDetailBean.DocumentListBean> documentList) {
        DocumentList = documentList;
    }

    private String CompanyCode;
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments accept any object, so readers must check or cast the
     * type themselves; Attachments is a separate field from the String Attachment above.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    /**
     * State and Status are independent ints; setting one never changes the other.
     */
    private int State;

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

    private int ID;

    public int getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is required; a bare ID = ID would
     * assign the parameter to itself and leave the field at 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    private String ShopName;


}

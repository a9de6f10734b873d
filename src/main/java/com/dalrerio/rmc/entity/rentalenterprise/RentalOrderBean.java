/*
 * Carries one rental order: place, tenant enterprise, rental and renovation dates and statuses,
 * fire-safety figures, manager names, audit fields, and lists of IDNameBean use types,
 * DocumentAttachsBean documents, RentalOrderPlaceBean places and LeaseShopCloseCheckItemBean
 * items. Like the enterprise detail bean, it has no logic. Getters return fields as stored, and
 * setters overwrite them without validation. Most values are held as strings, including dates,
 * counts and the Is... fields, so parsing and comparison fall to the caller. Only Area, ProjectID,
 * PlaceID, EnterpriseID, Status, State and ID are numeric.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;

import java.util.List;

/**
 * Without a declared constructor, a fresh order has null strings and lists, 0 for the int fields,
 * and 0.0 for Area.
 */
public class RentalOrderBean {

    /**
     * The ...Name fields (UseTypeName, OrderStatusName, TenantTypeName, StatusName) are stored on
     * their own. Setting UseType, OrderStatus, TenantType or Status never updates the matching
     * name, so the two can disagree if only one is set.
     */
    private String UseTypeName;
    private String OrderStatusName;
    private String TenantTypeName;
    private String IsNeedRenovation;
    /**
     * A double that defaults to 0.0 when never set, so a missing area reads as zero.
     */
    private double Area;
    /**
     * The order-level ProjectID, PlaceID, PlaceName, Address, UseType and Area are independent of
     * the same-named fields on each Details3 entry. Nothing here keeps them in step.
     */
    private int ProjectID;
    private String IsNeedShopClosed;
    private String ShopName;
    private String DayManager;
    private String OrderNo;
    /**
     * PlaceID, PlaceNo and PlaceName are separate fields. Setting one does not look up or fill the
     * others.
     */
    private int PlaceID;
    private String PlaceName;
    private String Address;
    private String TenantType;
    private int EnterpriseID;
    private String EnterpriseType;
    private String EnterpriseCode;
    private String EnterpriseName;
    private String ApplyProfession;
    private String ApplyProfessionName;
    private String UseType;
    /**
     * Amount is text. Arithmetic needs the caller to parse it, for example turning "12.50" into a
     * number, and a non-numeric value fails only at that parse.
     */
    private String Amount;
    /**
     * Rental, renovation, cancel and open dates are strings with no format enforced. Ordering them
     * by String.compareTo works only if every value uses the same fixed-width layout.
     */
    private String RentalStartDate;
    private String RentalEndDate;
    private String RentalStatus;
    private String RenovationStatus;
    private String OrderStatus;
    private String EhsManager;
    private String EhsPhone;
    private String EHSMobile;
    private String CancelRentalDate;
    private String CancelRentalRemark;
    private String RenovationCompanyName;
    private String RenovationStartDate;
    private String RenovationEndDate;
    private String IsFinish;
    private String RenovationFinishDate;
    private String StageName;
    private String BuildingStructure;
    private String BuildingStructureOther;
    /**
     * The ...Num fields are strings, so sorting them as text puts "10" before "9" because '1'
     * sorts before '9'. Numeric comparison needs parsing first.
     */
    private String SafeExportsNum;
    private String ClosedFireDoorNum;
    private String OpenFireDoorNum;
    private String FireExtinguisherGroup;
    private String FireExtinguisherNum;
    private String Hydrant;
    private String SmokeDetectorNum;
    private String TemperatureProbe;
    private String OtherFireFightingFacilities;
    private String FireDutyRoomLocation;
    private String FireSafetyAttributes;
    private String CancelStatus;
    private String HealthLicenseNo;
    private String IsNeedHealthLicenseNo;
    private String PlaceUseType;
    private String AddOrderManager;
    private String OpenManager;
    private String CancelManager;
    private String ProjectName;
    private String OrderRenovationManager;
    private String IsNeedOpenInspect;
    private String OpenInspectNo;
    private String PhysicalExamination;
    /**
     * CompanyCode, Remarks, ExtraValue and Attachments are String here but Object in
     * RentalEnterpriseDetailBean. Copying them between the two beans needs a cast or a conversion.
     */
    private String CompanyCode;
    /**
     * Status and State are separate int fields, each 0 until set. Neither setter touches the
     * other.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private String Remarks;
    private String ExtraValue;
    private String Attachments;
    private int State;
    private int ID;
    /**
     * Each list is null until its setter runs. Callers iterating one should expect null as well as
     * empty.
     */
    private List<IDNameBean> UseTypeList;
    private List<DocumentAttachsBean> DocumentList;
    /**
     * Details3 holds place entries and Details holds close-check items. Which is which follows
     * from the element types, not from the field names.
     */
    private List<RentalOrderPlaceBean> Details3;
    private List<LeaseShopCloseCheckItemBean> Details;
    private String StatusName;
    private String OrganizationalCode;
    private String OpenStatus;
    private String OpenDate;
    private String PlaceRecoveryInfo;
    private String PlaceNo;

    public String getOrderRenovationManager() {
        return OrderRenovationManager;
    }

    public void setOrderRenovationManager(String orderRenovationManager) {
        OrderRenovationManager = orderRenovationManager;
    }

    public String getEhsManager() {
        return EhsManager;
    }

    public void setEhsManager(String ehsManager) {
        EhsManager = ehsManager;
    }

    public String getEhsPhone() {
        return EhsPhone;
    }

    public void setEhsPhone(String ehsPhone) {
        EhsPhone = ehsPhone;
    }

    /**
     * The getter is spelled getEHSMobile to match the field, not getEhsMobile like its EhsManager
     * and EhsPhone neighbours.
     */
    public String getEHSMobile() {
        return EHSMobile;
    }

    public void setEHSMobile(String ehsMobile) {
        EHSMobile = ehsMobile;
    }

    public String getTenantType() {
        return TenantType;
    }

    public void setTenantType(String tenantType) {
        TenantType = tenantType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getPlaceID() {
        return PlaceID;
    }

    public void setPlaceID(int placeID) {
        PlaceID = placeID;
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

    public int getEnterpriseID() {
        return EnterpriseID;
    }

    public void setEnterpriseID(int enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public String getEnterpriseType() {
        return EnterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        EnterpriseType = enterpriseType;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public void setApplyProfession(String applyProfession) {
        ApplyProfession = applyProfession;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public void setApplyProfessionName(String applyProfessionName) {
        ApplyProfessionName = applyProfessionName;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    public String getRentalStartDate() {
        return RentalStartDate;
    }

    public void setRentalStartDate(String rentalStartDate) {
        RentalStartDate = rentalStartDate;
    }

    public String getRentalEndDate() {
        return RentalEndDate;
    }

    public void setRentalEndDate(String rentalEndDate) {
        RentalEndDate = rentalEndDate;
    }

    public String getRentalStatus() {
        return RentalStatus;
    }

    public void setRentalStatus(String rentalStatus) {
        RentalStatus = rentalStatus;
    }

    public String getRenovationStatus() {
        return RenovationStatus;
    }

    public void setRenovationStatus(String renovationStatus) {
        RenovationStatus = renovationStatus;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOpenStatus() {
        return OpenStatus;
    }

    public void setOpenStatus(String openStatus) {
        OpenStatus = openStatus;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public String getOrganizationalCode() {
        return OrganizationalCode;
    }

    public void setOrganizationalCode(String organizationalCode) {
        OrganizationalCode = organizationalCode;
    }

    public String getPlaceRecoveryInfo() {
        return PlaceRecoveryInfo;
    }

    public void setPlaceRecoveryInfo(String placeRecoveryInfo) {
        PlaceRecoveryInfo = placeRecoveryInfo;
    }

    public String getCancelRentalDate() {
        return CancelRentalDate;
    }

    public void setCancelRentalDate(String cancelRentalDate) {
        CancelRentalDate = cancelRentalDate;
    }

    public String getCancelRentalRemark() {
        return CancelRentalRemark;
    }

    public void setCancelRentalRemark(String cancelRentalRemark) {
        CancelRentalRemark = cancelRentalRemark;
    }

    public String getRenovationCompanyName() {
        return RenovationCompanyName;
    }

    public void setRenovationCompanyName(String renovationCompanyName) {
        RenovationCompanyName = renovationCompanyName;
    }

    public String getBuildingStructure() {
        return BuildingStructure;
    }

    public void setBuildingStructure(String buildingStructure) {
        BuildingStructure = buildingStructure;
    }

    public String getBuildingStructureOther() {
        return BuildingStructureOther;
    }

    public void setBuildingStructureOther(String buildingStructureOther) {
        BuildingStructureOther = buildingStructureOther;
    }

    public String getSafeExportsNum() {
        return SafeExportsNum;
    }

    public void setSafeExportsNum(String safeExportsNum) {
        SafeExportsNum = safeExportsNum;
    }

    public String getClosedFireDoorNum() {
        return ClosedFireDoorNum;
    }

    public void setClosedFireDoorNum(String closedFireDoorNum) {
        ClosedFireDoorNum = closedFireDoorNum;
    }

    public String getOpenFireDoorNum() {
        return OpenFireDoorNum;
    }

    public void setOpenFireDoorNum(String openFireDoorNum) {
        OpenFireDoorNum = openFireDoorNum;
    }

    public String getFireExtinguisherGroup() {
        return FireExtinguisherGroup;
    }

    public void setFireExtinguisherGroup(String fireExtinguisherGroup) {
        FireExtinguisherGroup = fireExtinguisherGroup;
    }

    public String getFireExtinguisherNum() {
        return FireExtinguisherNum;
    }

    public void setFireExtinguisherNum(String fireExtinguisherNum) {
        FireExtinguisherNum = fireExtinguisherNum;
    }

    public String getHydrant() {
        return Hydrant;
    }

    public void setHydrant(String hydrant) {
        Hydrant = hydrant;
    }

    public String getSmokeDetectorNum() {
        return SmokeDetectorNum;
    }

    public void setSmokeDetectorNum(String smokeDetectorNum) {
        SmokeDetectorNum = smokeDetectorNum;
    }

    public String getTemperatureProbe() {
        return TemperatureProbe;
    }

    public void setTemperatureProbe(String temperatureProbe) {
        TemperatureProbe = temperatureProbe;
    }

    public String getOtherFireFightingFacilities() {
        return OtherFireFightingFacilities;
    }

    public void setOtherFireFightingFacilities(String otherFireFightingFacilities) {
        OtherFireFightingFacilities = otherFireFightingFacilities;
    }

    public String getFireDutyRoomLocation() {
        return FireDutyRoomLocation;
    }

    public void setFireDutyRoomLocation(String fireDutyRoomLocation) {
        FireDutyRoomLocation = fireDutyRoomLocation;
    }

    public String getFireSafetyAttributes() {
        return FireSafetyAttributes;
    }

    public void setFireSafetyAttributes(String fireSafetyAttributes) {
        FireSafetyAttributes = fireSafetyAttributes;
    }

    public String getRenovationStartDate() {
        return RenovationStartDate;
    }

    public void setRenovationStartDate(String renovationStartDate) {
        RenovationStartDate = renovationStartDate;
    }

    public String getRenovationEndDate() {
        return RenovationEndDate;
    }

    public void setRenovationEndDate(String renovationEndDate) {
        RenovationEndDate = renovationEndDate;
    }

    public String getRenovationFinishDate() {
        return RenovationFinishDate;
    }

    public void setRenovationFinishDate(String renovationFinishDate) {
        RenovationFinishDate = renovationFinishDate;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        CancelStatus = cancelStatus;
    }

    public String getHealthLicenseNo() {
        return HealthLicenseNo;
    }

    public void setHealthLicenseNo(String healthLicenseNo) {
        HealthLicenseNo = healthLicenseNo;
    }

    public String getIsNeedHealthLicenseNo() {
        return IsNeedHealthLicenseNo;
    }

    public void setIsNeedHealthLicenseNo(String isNeedHealthLicenseNo) {
        IsNeedHealthLicenseNo = isNeedHealthLicenseNo;
    }

    public String getIsNeedOpenInspect() {
        return IsNeedOpenInspect;
    }

    public String getOpenInspectNo() {
        return OpenInspectNo;
    }

    public String getPhysicalExamination() {
        return PhysicalExamination;
    }

    public String getStageName() {
        return StageName;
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

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(String isFinish) {
        IsFinish = isFinish;
    }

    public String getPlaceUseType() {
        return PlaceUseType;
    }

    public void setPlaceUseType(String placeUseType) {
        PlaceUseType = placeUseType;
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

    public String getAttachments() {
        return Attachments;
    }

    public void setAttachments(String attachments) {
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
     * this. is needed because the parameter is also named ID. Dropping it would leave the field at
     * 0.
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

    public String getTenantTypeName() {
        return TenantTypeName;
    }

    public void setTenantTypeName(String tenantTypeName) {
        TenantTypeName = tenantTypeName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's list directly.
     */
    public List<IDNameBean> getUseTypeList() {
        return UseTypeList;
    }

    /**
     * Keeps the passed reference rather than copying it, and accepts null.
     */
    public void setUseTypeList(List<IDNameBean> useTypeList) {
        UseTypeList = useTypeList;
    }

    public List<DocumentAttachsBean> getDocumentList() {
        return DocumentList;
    }

    public void setDocumentList(List<DocumentAttachsBean> documentList) {
        DocumentList = documentList;
    }

    public String getIsNeedRenovation() {
        return IsNeedRenovation;
    }

    public void setIsNeedRenovation(String isNeedRenovation) {
        IsNeedRenovation = isNeedRenovation;
    }

    /**
     * Returns the RentalOrderPlaceBean list as stored, or null if it was never set.
     */
    public List<RentalOrderPlaceBean> getDetails3() {
        return Details3;
    }

    /**
     * Replaces the whole list reference. Entries are not merged with any previous list.
     */
    public void setDetails3(List<RentalOrderPlaceBean> details3) {
        Details3 = details3;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    public int getProjectID() {
        return ProjectID;
    }

    public void setProjectID(int projectID) {
        ProjectID = projectID;
    }

    /**
     * Returns the LeaseShopCloseCheckItemBean list as stored, or null if it was never set.
     */
    public List<LeaseShopCloseCheckItemBean> getDetails() {
        return Details;
    }

    public void setDetails(List<LeaseShopCloseCheckItemBean> details) {
        Details = details;
    }

    public String getIsNeedShopClosed() {
        return IsNeedShopClosed;
    }

    public void setIsNeedShopClosed(String isNeedShopClosed) {
        IsNeedShopClosed = isNeedShopClosed;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }
}

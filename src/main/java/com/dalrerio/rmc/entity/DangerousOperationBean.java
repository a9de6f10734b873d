/*
 * Holds the data of one operation record as a mutable container with no logic of its own. The
 * outer class keeps the applicant, place and construction details. It also keeps the paired risk
 * flags and descriptions, the sign-off attachments, the audit, approval and end-confirmation data,
 * the bookkeeping fields, the option lists of IDNameBean and the per-record display and permission
 * flags. Three row lists hang off it: Details3Bean and DetailsBean rows each own a list of their
 * own nested GrandsonsBean type, while Details2Bean rows are flat. Every getter returns the field
 * exactly as stored and every setter overwrites it, so lists and the Attachments object are shared
 * by reference with whoever passed them in. Until a setter runs, object fields are null, ints 0
 * and booleans false.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a record is filled
 * entirely through setters, one field at a time, in any order.
 */
public class DangerousOperationBean {

    /**
     * OperationType is a plain String; the bean keeps it apart from RelatedOperationType and
     * RelatedOperationTypeName, and setting one never changes the others.
     */
    private String OperationType;
    /**
     * The option lists (UserTypes, OperationLevels, EndConfirms, ExpirySets and
     * RelatedOperationTypes further down) sit beside single chosen values such as OperationLevel
     * and EndConfirm. Nothing here checks that a chosen value appears in its list or keeps the two
     * in step.
     */
    private List<IDNameBean> UserTypes;
    private List<IDNameBean> OperationLevels;
    private List<IDNameBean> EndConfirms;
    private List<IDNameBean> ExpirySets;
    /**
     * Every field ending in Attach is an opaque String; this class never reads, splits or checks
     * its contents, so its format is entirely up to the code that sets and reads it.
     */
    private String OperatingRangeAttach;
    private String RelatedOperationTypeName;
    private String CompanyCode;
    private String ODCode;
    /**
     * Applicant data is split into a user name, a display name, an org code and an org name. Each
     * is set on its own, so changing ApplyUserName leaves ApplyChnName untouched; the same split
     * recurs for Publish, Audit, Approve, Create and Edit.
     */
    private String ApplyUserName;
    private String ApplyChnName;
    private String ApplyOrgCode;
    private String ApplyOrgName;
    /**
     * Dates and times throughout are Strings, so no parsing or validation happens here. For
     * example, comparing ConstructionStartTime with ConstructionEndTime as text gives time order
     * only when both use the same fixed-width format; otherwise the caller must parse first.
     */
    private String ApplyDate;
    private String PlaceOrgCode;
    private String PlaceOrgName;
    private String Place;
    private String ConstructionUnit;
    private String ConstructionMobile;
    /**
     * OperationLevel and OperationLevelName are independent copies; setting the level does not
     * look up or refresh the name.
     */
    private String OperationLevel;
    private String OperationLevelName;
    private String OperationContent;
    private String ConstructionStartTime;
    private String ConstructionEndTime;
    private String SceneImgAttach;
    private String ConstructionPlanAttach;
    /**
     * The risk flags are Strings, not booleans, so the bean maps no text to true or false. Each
     * flag pairs with a description field: IsExistsFireRisk with FireRisk, and so on through
     * OtherRisk. IsExistOtherRisk is spelled without the trailing s, and its accessors follow that
     * spelling.
     */
    private String IsExistsFireRisk;
    private String IsExistsExplosionRisk;
    private String IsExistsPoisoningRisk;
    private String IsExistOtherRisk;
    private String FireRisk;
    private String ExplosionRisk;
    private String PoisoningRisk;
    private String OtherRisk;
    /**
     * The three education sign-off attachments are separate fields; the bean does not require any
     * of them before another field may be set.
     */
    private String EduTrainSignAttach;
    private String EduOperationSignAttach;
    private String EduGuardianSignAttach;
    private String PublishUserName;
    private String PublishChnName;
    private String PublishDate;
    /**
     * Audit and approval each keep a user name, a display name, a date and a sign attachment.
     * Nothing orders these steps; an ApproveDate can be set while every Audit field is still null.
     */
    private String AuditUserName;
    private String AuditChnName;
    private String AuditDate;
    private String AuditSignAttach;
    private String ApproveUserName;
    private String ApproveChnName;
    private String ApproveDate;
    private String ApproveSignAttach;
    /**
     * EndConfirm holds the chosen value, while EndConfirms holds the options. The three EndConfirm
     * sign attachments and EndConfirmDate are stored independently of it.
     */
    private String EndConfirm;
    private String EndConfirmOperationSignAttach;
    private String EndConfirmGuardianSignAttach;
    private String EndConfirmAcceptorSignAttach;
    private String EndConfirmDate;
    private String ExpiryDate;
    /**
     * Status and State are two independent ints, both 0 until set, and StatusName is a third
     * separate field. Nothing derives one from another, so a caller that changes Status must also
     * set StatusName if the two should agree.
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
    /**
     * Attachments is typed Object, so it holds whatever was last assigned; readers must check its
     * runtime type before casting, or a wrong cast throws ClassCastException.
     */
    private Object Attachments;
    private int State;
    /**
     * ID defaults to 0. Inside this class 0 cannot be told apart from an ID that was never set.
     */
    private int ID;


    /**
     * The three row lists start null and stay null until their setters run; code that iterates
     * them must check for null first. Their element types are the nested classes at the end of
     * this file.
     */
    private List<Details3Bean> Details3;
    private List<Details2Bean> Details2;
    private List<DetailsBean> Details;
    /**
     * PowerPoint, WorkingVoltage and ElectricalEquipmentPower are free Strings with no unit or
     * numeric check; any arithmetic on them needs parsing by the caller.
     */
    private String PowerPoint;
    private String WorkingVoltage;
    private String ElectricalEquipmentPower;

    /**
     * RelatedOperationType, RelatedOtherOperationType, RelatedOperationTypes and
     * RelatedOperationTypeName are four separate fields; choosing a related type here does not
     * fill in the name or the other-type text.
     */
    private String RelatedOperationType;
    private String RelatedOtherOperationType;
    private List<IDNameBean> RelatedOperationTypes;
    /**
     * Thirteen more flag and description pairs follow, from OriginalMedium to FireExplosionRisk,
     * each shaped like the earlier risk pairs. A description can be set while its flag stays null,
     * or the reverse.
     */
    private String IsExistsOriginalMedium;
    private String OriginalMedium;
    private String IsExistsHighPlaceFallingRisk;
    private String HighPlaceFallingRisk;
    private String IsExistsHighPlaceCollapsedRisk;
    private String HighPlaceCollapsedRisk;
    private String IsExistsHighPlaceElectricShockRisk;
    private String HighPlaceElectricShockRisk;
    private String IsExistsLiftingFallingRisk;
    private String LiftingFallingRisk;
    private String IsExistsLiftingCollapsedRisk;
    private String LiftingCollapsedRisk;
    private String IsExistsLiftingElectricShockRisk;
    private String LiftingElectricShockRisk;
    private String IsExistsTemporaryElectricityFireRisk;
    private String TemporaryElectricityFireRisk;
    private String IsExistsTemporaryElectricityElectricShockRisk;
    private String TemporaryElectricityElectricShockRisk;
    private String IsExistsTemporaryElectricityExplosionRisk;
    private String TemporaryElectricityExplosionRisk;
    private String IsExistsLandslipRisk;
    private String LandslipRisk;
    private String IsExistsBreakOtherPipesRisk;
    private String BreakOtherPipesRisk;
    private String IsExistsFireExplosionRisk;
    private String FireExplosionRisk;


    /**
     * ShowStep1 to ShowStep5 default to false and are only stored here; no method reads them or
     * ties them to Status.
     */
    private boolean ShowStep1;
    private boolean ShowStep2;
    private boolean ShowStep3;
    private boolean ShowStep4;
    private boolean ShowStep5;
    /**
     * The seven Allow flags default to false. The bean enforces none of them: setters still accept
     * changes when the matching flag is false, so any check must happen in the caller.
     */
    private boolean AllowTrainSign;
    private boolean AllowEdit;
    private boolean AllowDelete;
    private boolean AllowPublish;
    private boolean AllowRevoke;
    private boolean AllowEnd;
    private boolean AllowAbnormal;
    private String StatusName;


    /**
     * StatusName is returned as set, or null if only Status was ever given a value.
     */
    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    /**
     * Boolean properties use the is prefix for their getters, per the JavaBeans naming convention,
     * while String and int properties use get.
     */
    public boolean isAllowTrainSign() {
        return AllowTrainSign;
    }

    public void setAllowTrainSign(boolean allowTrainSign) {
        AllowTrainSign = allowTrainSign;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's list directly.
     */
    public List<IDNameBean> getEndConfirms() {
        return EndConfirms;
    }

    /**
     * Stores the caller's list by reference and accepts null; later changes the caller makes to
     * that list show up here.
     */
    public void setEndConfirms(List<IDNameBean> endConfirms) {
        EndConfirms = endConfirms;
    }

    public String getRelatedOperationTypeName() {
        return RelatedOperationTypeName;
    }

    public void setRelatedOperationTypeName(String relatedOperationTypeName) {
        RelatedOperationTypeName = relatedOperationTypeName;
    }

    public String getOperatingRangeAttach() {
        return OperatingRangeAttach;
    }

    public void setOperatingRangeAttach(String operatingRangeAttach) {
        OperatingRangeAttach = operatingRangeAttach;
    }

    /**
     * Same reference-sharing applies to UserTypes: the list returned is the one held, and null if
     * never set.
     */
    public List<IDNameBean> getUserTypes() {
        return UserTypes;
    }

    public void setUserTypes(List<IDNameBean> userTypes) {
        UserTypes = userTypes;
    }


    public String getOperationType() {
        return OperationType;
    }

    public void setOperationType(String operationType) {
        OperationType = operationType;
    }

    public String getPowerPoint() {
        return PowerPoint;
    }

    public void setPowerPoint(String powerPoint) {
        PowerPoint = powerPoint;
    }

    public String getWorkingVoltage() {
        return WorkingVoltage;
    }

    public void setWorkingVoltage(String workingVoltage) {
        WorkingVoltage = workingVoltage;
    }

    public String getElectricalEquipmentPower() {
        return ElectricalEquipmentPower;
    }

    public void setElectricalEquipmentPower(String electricalEquipmentPower) {
        ElectricalEquipmentPower = electricalEquipmentPower;
    }

    public String getRelatedOperationType() {
        return RelatedOperationType;
    }

    public void setRelatedOperationType(String relatedOperationType) {
        RelatedOperationType = relatedOperationType;
    }

    public String getRelatedOtherOperationType() {
        return RelatedOtherOperationType;
    }

    public void setRelatedOtherOperationType(String relatedOtherOperationType) {
        RelatedOtherOperationType = relatedOtherOperationType;
    }

    public List<IDNameBean> getRelatedOperationTypes() {
        return RelatedOperationTypes;
    }

    public void setRelatedOperationTypes(List<IDNameBean> relatedOperationTypes) {
        RelatedOperationTypes = relatedOperationTypes;
    }

    /**
     * Because this flag is a String, its accessor is named with get plus the field name, which
     * gives getIsExists rather than an is-prefixed boolean getter; the same holds for every
     * IsExists pair below.
     */
    public String getIsExistsOriginalMedium() {
        return IsExistsOriginalMedium;
    }

    public void setIsExistsOriginalMedium(String isExistsOriginalMedium) {
        IsExistsOriginalMedium = isExistsOriginalMedium;
    }

    public String getOriginalMedium() {
        return OriginalMedium;
    }

    public void setOriginalMedium(String originalMedium) {
        OriginalMedium = originalMedium;
    }

    public String getIsExistsHighPlaceFallingRisk() {
        return IsExistsHighPlaceFallingRisk;
    }

    public void setIsExistsHighPlaceFallingRisk(String isExistsHighPlaceFallingRisk) {
        IsExistsHighPlaceFallingRisk = isExistsHighPlaceFallingRisk;
    }

    public String getHighPlaceFallingRisk() {
        return HighPlaceFallingRisk;
    }

    public void setHighPlaceFallingRisk(String highPlaceFallingRisk) {
        HighPlaceFallingRisk = highPlaceFallingRisk;
    }

    public String getIsExistsHighPlaceCollapsedRisk() {
        return IsExistsHighPlaceCollapsedRisk;
    }

    public void setIsExistsHighPlaceCollapsedRisk(String isExistsHighPlaceCollapsedRisk) {
        IsExistsHighPlaceCollapsedRisk = isExistsHighPlaceCollapsedRisk;
    }

    public String getHighPlaceCollapsedRisk() {
        return HighPlaceCollapsedRisk;
    }

    public void setHighPlaceCollapsedRisk(String highPlaceCollapsedRisk) {
        HighPlaceCollapsedRisk = highPlaceCollapsedRisk;
    }

    public String getIsExistsHighPlaceElectricShockRisk() {
        return IsExistsHighPlaceElectricShockRisk;
    }

    public void setIsExistsHighPlaceElectricShockRisk(String isExistsHighPlaceElectricShockRisk) {
        IsExistsHighPlaceElectricShockRisk = isExistsHighPlaceElectricShockRisk;
    }

    public String getHighPlaceElectricShockRisk() {
        return HighPlaceElectricShockRisk;
    }

    public void setHighPlaceElectricShockRisk(String highPlaceElectricShockRisk) {
        HighPlaceElectricShockRisk = highPlaceElectricShockRisk;
    }

    public String getIsExistsLiftingFallingRisk() {
        return IsExistsLiftingFallingRisk;
    }

    public void setIsExistsLiftingFallingRisk(String isExistsLiftingFallingRisk) {
        IsExistsLiftingFallingRisk = isExistsLiftingFallingRisk;
    }

    public String getLiftingFallingRisk() {
        return LiftingFallingRisk;
    }

    public void setLiftingFallingRisk(String liftingFallingRisk) {
        LiftingFallingRisk = liftingFallingRisk;
    }

    public String getIsExistsLiftingCollapsedRisk() {
        return IsExistsLiftingCollapsedRisk;
    }

    public void setIsExistsLiftingCollapsedRisk(String isExistsLiftingCollapsedRisk) {
        IsExistsLiftingCollapsedRisk = isExistsLiftingCollapsedRisk;
    }

    public String getLiftingCollapsedRisk() {
        return LiftingCollapsedRisk;
    }

    public void setLiftingCollapsedRisk(String liftingCollapsedRisk) {
        LiftingCollapsedRisk = liftingCollapsedRisk;
    }

    public String getIsExistsLiftingElectricShockRisk() {
        return IsExistsLiftingElectricShockRisk;
    }

    public void setIsExistsLiftingElectricShockRisk(String isExistsLiftingElectricShockRisk) {
        IsExistsLiftingElectricShockRisk = isExistsLiftingElectricShockRisk;
    }

    public String getLiftingElectricShockRisk() {
        return LiftingElectricShockRisk;
    }

    public void setLiftingElectricShockRisk(String liftingElectricShockRisk) {
        LiftingElectricShockRisk = liftingElectricShockRisk;
    }

    public String getIsExistsTemporaryElectricityFireRisk() {
        return IsExistsTemporaryElectricityFireRisk;
    }

    public void setIsExistsTemporaryElectricityFireRisk(String isExistsTemporaryElectricityFireRisk) {
        IsExistsTemporaryElectricityFireRisk = isExistsTemporaryElectricityFireRisk;
    }

    public String getTemporaryElectricityFireRisk() {
        return TemporaryElectricityFireRisk;
    }

    public void setTemporaryElectricityFireRisk(String temporaryElectricityFireRisk) {
        TemporaryElectricityFireRisk = temporaryElectricityFireRisk;
    }

    public String getIsExistsTemporaryElectricityElectricShockRisk() {
        return IsExistsTemporaryElectricityElectricShockRisk;
    }

    public void setIsExistsTemporaryElectricityElectricShockRisk(String isExistsTemporaryElectricityElectricShockRisk) {
        IsExistsTemporaryElectricityElectricShockRisk = isExistsTemporaryElectricityElectricShockRisk;
    }

    public String getTemporaryElectricityElectricShockRisk() {
        return TemporaryElectricityElectricShockRisk;
    }

    public void setTemporaryElectricityElectricShockRisk(String temporaryElectricityElectricShockRisk) {
        TemporaryElectricityElectricShockRisk = temporaryElectricityElectricShockRisk;
    }

    public String getIsExistsTemporaryElectricityExplosionRisk() {
        return IsExistsTemporaryElectricityExplosionRisk;
    }

    public void setIsExistsTemporaryElectricityExplosionRisk(String isExistsTemporaryElectricityExplosionRisk) {
        IsExistsTemporaryElectricityExplosionRisk = isExistsTemporaryElectricityExplosionRisk;
    }

    public String getTemporaryElectricityExplosionRisk() {
        return TemporaryElectricityExplosionRisk;
    }

    public void setTemporaryElectricityExplosionRisk(String temporaryElectricityExplosionRisk) {
        TemporaryElectricityExplosionRisk = temporaryElectricityExplosionRisk;
    }

    public String getIsExistsLandslipRisk() {
        return IsExistsLandslipRisk;
    }

    public void setIsExistsLandslipRisk(String isExistsLandslipRisk) {
        IsExistsLandslipRisk = isExistsLandslipRisk;
    }

    public String getLandslipRisk() {
        return LandslipRisk;
    }

    public void setLandslipRisk(String landslipRisk) {
        LandslipRisk = landslipRisk;
    }

    public String getIsExistsBreakOtherPipesRisk() {
        return IsExistsBreakOtherPipesRisk;
    }

    public void setIsExistsBreakOtherPipesRisk(String isExistsBreakOtherPipesRisk) {
        IsExistsBreakOtherPipesRisk = isExistsBreakOtherPipesRisk;
    }

    public String getBreakOtherPipesRisk() {
        return BreakOtherPipesRisk;
    }

    public void setBreakOtherPipesRisk(String breakOtherPipesRisk) {
        BreakOtherPipesRisk = breakOtherPipesRisk;
    }

    public String getIsExistsFireExplosionRisk() {
        return IsExistsFireExplosionRisk;
    }

    public void setIsExistsFireExplosionRisk(String isExistsFireExplosionRisk) {
        IsExistsFireExplosionRisk = isExistsFireExplosionRisk;
    }

    public String getFireExplosionRisk() {
        return FireExplosionRisk;
    }

    public void setFireExplosionRisk(String fireExplosionRisk) {
        FireExplosionRisk = fireExplosionRisk;
    }

    public String getOperationLevelName() {
        return OperationLevelName;
    }

    public void setOperationLevelName(String operationLevelName) {
        OperationLevelName = operationLevelName;
    }

    public String getOperationContent() {
        return OperationContent;
    }

    public void setOperationContent(String operationContent) {
        OperationContent = operationContent;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * ODCode is kept as given; the accessor name mirrors the field name.
     */
    public String getODCode() {
        return ODCode;
    }

    /**
     * The parameter has the field's name, so the this qualifier is needed; without it the line
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setODCode(String ODCode) {
        this.ODCode = ODCode;
    }

    public String getApplyUserName() {
        return ApplyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        ApplyUserName = applyUserName;
    }

    public String getApplyChnName() {
        return ApplyChnName;
    }

    public void setApplyChnName(String applyChnName) {
        ApplyChnName = applyChnName;
    }

    public String getApplyOrgCode() {
        return ApplyOrgCode;
    }

    public void setApplyOrgCode(String applyOrgCode) {
        ApplyOrgCode = applyOrgCode;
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

    public String getPlaceOrgCode() {
        return PlaceOrgCode;
    }

    public void setPlaceOrgCode(String placeOrgCode) {
        PlaceOrgCode = placeOrgCode;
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

    public String getConstructionUnit() {
        return ConstructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        ConstructionUnit = constructionUnit;
    }

    public String getConstructionMobile() {
        return ConstructionMobile;
    }

    public void setConstructionMobile(String constructionMobile) {
        ConstructionMobile = constructionMobile;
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

    public String getSceneImgAttach() {
        return SceneImgAttach;
    }

    public void setSceneImgAttach(String sceneImgAttach) {
        SceneImgAttach = sceneImgAttach;
    }

    public String getConstructionPlanAttach() {
        return ConstructionPlanAttach;
    }

    public void setConstructionPlanAttach(String constructionPlanAttach) {
        ConstructionPlanAttach = constructionPlanAttach;
    }

    public String getIsExistsFireRisk() {
        return IsExistsFireRisk;
    }

    public void setIsExistsFireRisk(String isExistsFireRisk) {
        IsExistsFireRisk = isExistsFireRisk;
    }

    public String getIsExistsExplosionRisk() {
        return IsExistsExplosionRisk;
    }

    public void setIsExistsExplosionRisk(String isExistsExplosionRisk) {
        IsExistsExplosionRisk = isExistsExplosionRisk;
    }

    public String getIsExistsPoisoningRisk() {
        return IsExistsPoisoningRisk;
    }

    public void setIsExistsPoisoningRisk(String isExistsPoisoningRisk) {
        IsExistsPoisoningRisk = isExistsPoisoningRisk;
    }

    public String getIsExistOtherRisk() {
        return IsExistOtherRisk;
    }

    public void setIsExistOtherRisk(String isExistOtherRisk) {
        IsExistOtherRisk = isExistOtherRisk;
    }

    public String getFireRisk() {
        return FireRisk;
    }

    public void setFireRisk(String fireRisk) {
        FireRisk = fireRisk;
    }

    public String getExplosionRisk() {
        return ExplosionRisk;
    }

    public void setExplosionRisk(String explosionRisk) {
        ExplosionRisk = explosionRisk;
    }

    public String getPoisoningRisk() {
        return PoisoningRisk;
    }

    public void setPoisoningRisk(String poisoningRisk) {
        PoisoningRisk = poisoningRisk;
    }

    public String getOtherRisk() {
        return OtherRisk;
    }

    public void setOtherRisk(String otherRisk) {
        OtherRisk = otherRisk;
    }

    public String getEduTrainSignAttach() {
        return EduTrainSignAttach;
    }

    public void setEduTrainSignAttach(String eduTrainSignAttach) {
        EduTrainSignAttach = eduTrainSignAttach;
    }

    public String getEduOperationSignAttach() {
        return EduOperationSignAttach;
    }

    public void setEduOperationSignAttach(String eduOperationSignAttach) {
        EduOperationSignAttach = eduOperationSignAttach;
    }

    public String getEduGuardianSignAttach() {
        return EduGuardianSignAttach;
    }

    public void setEduGuardianSignAttach(String eduGuardianSignAttach) {
        EduGuardianSignAttach = eduGuardianSignAttach;
    }

    public String getPublishUserName() {
        return PublishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        PublishUserName = publishUserName;
    }

    public String getPublishChnName() {
        return PublishChnName;
    }

    public void setPublishChnName(String publishChnName) {
        PublishChnName = publishChnName;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getAuditUserName() {
        return AuditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        AuditUserName = auditUserName;
    }

    public String getAuditChnName() {
        return AuditChnName;
    }

    public void setAuditChnName(String auditChnName) {
        AuditChnName = auditChnName;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public String getAuditSignAttach() {
        return AuditSignAttach;
    }

    public void setAuditSignAttach(String auditSignAttach) {
        AuditSignAttach = auditSignAttach;
    }

    public String getApproveUserName() {
        return ApproveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        ApproveUserName = approveUserName;
    }

    public String getApproveChnName() {
        return ApproveChnName;
    }

    public void setApproveChnName(String approveChnName) {
        ApproveChnName = approveChnName;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    public String getApproveSignAttach() {
        return ApproveSignAttach;
    }

    public void setApproveSignAttach(String approveSignAttach) {
        ApproveSignAttach = approveSignAttach;
    }

    public String getEndConfirm() {
        return EndConfirm;
    }

    public void setEndConfirm(String endConfirm) {
        EndConfirm = endConfirm;
    }

    public String getEndConfirmOperationSignAttach() {
        return EndConfirmOperationSignAttach;
    }

    public void setEndConfirmOperationSignAttach(String endConfirmOperationSignAttach) {
        EndConfirmOperationSignAttach = endConfirmOperationSignAttach;
    }

    public String getEndConfirmGuardianSignAttach() {
        return EndConfirmGuardianSignAttach;
    }

    public void setEndConfirmGuardianSignAttach(String endConfirmGuardianSignAttach) {
        EndConfirmGuardianSignAttach = endConfirmGuardianSignAttach;
    }

    public String getEndConfirmAcceptorSignAttach() {
        return EndConfirmAcceptorSignAttach;
    }

    public void setEndConfirmAcceptorSignAttach(String endConfirmAcceptorSignAttach) {
        EndConfirmAcceptorSignAttach = endConfirmAcceptorSignAttach;
    }

    public String getEndConfirmDate() {
        return EndConfirmDate;
    }

    public void setEndConfirmDate(String endConfirmDate) {
        EndConfirmDate = endConfirmDate;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    /**
     * Returns 0 when no status was ever set, which is the int default rather than a value chosen
     * by this class.
     */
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
     * Returns the same object that was passed to setAttachments, with no copy or conversion.
     */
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

    /**
     * Returns 0 for a record whose ID was never set.
     */
    public int getID() {
        return ID;
    }

    /**
     * Uses this because the parameter shadows the field; a bare ID = ID would leave the field at
     * 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public List<IDNameBean> getOperationLevels() {
        return OperationLevels;
    }

    public void setOperationLevels(List<IDNameBean> operationLevels) {
        OperationLevels = operationLevels;
    }


    /**
     * Returns null until setDetails3 runs; an empty list and an unset list are therefore two
     * different states.
     */
    public List<Details3Bean> getDetails3() {
        return Details3;
    }

    public void setDetails3(List<Details3Bean> details3) {
        Details3 = details3;
    }

    public List<Details2Bean> getDetails2() {
        return Details2;
    }

    public void setDetails2(List<Details2Bean> details2) {
        Details2 = details2;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    /**
     * Each ShowStep getter just reports its flag; setting step 2 has no effect on steps 1 or 3.
     */
    public boolean isShowStep1() {
        return ShowStep1;
    }

    public void setShowStep1(boolean showStep1) {
        ShowStep1 = showStep1;
    }

    public boolean isShowStep2() {
        return ShowStep2;
    }

    public void setShowStep2(boolean showStep2) {
        ShowStep2 = showStep2;
    }

    public boolean isShowStep3() {
        return ShowStep3;
    }

    public void setShowStep3(boolean showStep3) {
        ShowStep3 = showStep3;
    }

    public boolean isShowStep4() {
        return ShowStep4;
    }

    public void setShowStep4(boolean showStep4) {
        ShowStep4 = showStep4;
    }

    public boolean isShowStep5() {
        return ShowStep5;
    }

    public void setShowStep5(boolean showStep5) {
        ShowStep5 = showStep5;
    }

    public boolean isAllowAbnormal() {
        return AllowAbnormal;
    }

    public void setAllowAbnormal(boolean allowAbnormal) {
        AllowAbnormal = allowAbnormal;
    }

    /**
     * ExpirySets follows the same pattern: the held list or null, never a copy.
     */
    public List<IDNameBean> getExpirySets() {
        return ExpirySets;
    }

    public void setExpirySets(List<IDNameBean> expirySets) {
        ExpirySets = expirySets;
    }

    /**
     * One Details3 row: an analysis entry with list, date, point, description, result and analyst
     * names, plus its own child rows. SEQ and Order are ints defaulting to 0, and nothing here
     * sorts rows by them.
     */
    public static class Details3Bean implements Serializable {

        private String AnalysisList;
        private String AnalysisDate;
        private String AnalysisPointName;
        private String AnalysisDescription;
        private String AnalysisResult;
        private String AnalysisUserName;
        private String AnalysisChnName;
        private int SEQ;
        private int Order;
        private String Remarks;
        private int ID;
        /**
         * Inside Details3Bean, GrandsonsBean resolves to Details3Bean.GrandsonsBean, not to the
         * DetailsBean class with the same simple name. The two have different fields, so their
         * lists cannot be swapped.
         */
        private List<GrandsonsBean> Grandsons;

        /**
         * position is the only lower-case field here. No other member reads it, and it is kept
         * apart from SEQ and Order.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }


        public String getAnalysisList() {
            return AnalysisList;
        }

        public void setAnalysisList(String analysisList) {
            AnalysisList = analysisList;
        }


        /**
         * Returns the live child list, or null before setGrandsons runs.
         */
        public List<GrandsonsBean> getGrandsons() {
            return Grandsons;
        }

        public void setGrandsons(List<GrandsonsBean> grandsons) {
            Grandsons = grandsons;
        }

        public String getAnalysisDate() {
            return AnalysisDate;
        }

        public void setAnalysisDate(String analysisDate) {
            AnalysisDate = analysisDate;
        }

        public String getAnalysisPointName() {
            return AnalysisPointName;
        }

        public void setAnalysisPointName(String analysisPointName) {
            AnalysisPointName = analysisPointName;
        }

        public String getAnalysisDescription() {
            return AnalysisDescription;
        }

        public void setAnalysisDescription(String analysisDescription) {
            AnalysisDescription = analysisDescription;
        }

        public String getAnalysisResult() {
            return AnalysisResult;
        }

        public void setAnalysisResult(String analysisResult) {
            AnalysisResult = analysisResult;
        }

        public String getAnalysisUserName() {
            return AnalysisUserName;
        }

        public void setAnalysisUserName(String analysisUserName) {
            AnalysisUserName = analysisUserName;
        }

        public String getAnalysisChnName() {
            return AnalysisChnName;
        }

        public void setAnalysisChnName(String analysisChnName) {
            AnalysisChnName = analysisChnName;
        }

        public int getSEQ() {
            return SEQ;
        }

        /**
         * The this qualifier is needed because the parameter shares the field name SEQ.
         */
        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public int getOrder() {
            return Order;
        }

        public void setOrder(int order) {
            Order = order;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Child row of a Details3Bean: analysis name, standard, description, point name, result,
         * ID and position. It has the same field names as some parent fields, but setting the
         * parent's AnalysisResult does not touch any child.
         */
        public static class GrandsonsBean implements Serializable {

            private String AnalysisName;
            private String AnalysisStandard;
            private String AnalysisDescription;
            private String AnalysisPointName;
            private String AnalysisResult;
            private int ID;
            /**
             * As in the parent row, position is stored here and read only by getPosition.
             */
            private int position;

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getAnalysisName() {
                return AnalysisName;
            }

            public void setAnalysisName(String analysisName) {
                AnalysisName = analysisName;
            }

            public String getAnalysisStandard() {
                return AnalysisStandard;
            }

            public void setAnalysisStandard(String analysisStandard) {
                AnalysisStandard = analysisStandard;
            }

            public String getAnalysisDescription() {
                return AnalysisDescription;
            }

            public void setAnalysisDescription(String analysisDescription) {
                AnalysisDescription = analysisDescription;
            }

            public String getAnalysisPointName() {
                return AnalysisPointName;
            }

            public void setAnalysisPointName(String analysisPointName) {
                AnalysisPointName = analysisPointName;
            }

            public String getAnalysisResult() {
                return AnalysisResult;
            }

            public void setAnalysisResult(String analysisResult) {
                AnalysisResult = analysisResult;
            }

            public int getID() {
                return ID;
            }

            /**
             * this is required because the parameter shadows the field ID.
             */
            public void setID(int ID) {
                this.ID = ID;
            }


        }
    }

    /**
     * A flat row of Details2, with certificate data, a user type, user and display names and a
     * mobile number; it has no child list.
     */
    public static class Details2Bean implements Serializable {

        private String CertificateNumber;
        private String Certificate;
        private String Remarks;
        private int ID;
        /**
         * UserType is a String; the bean does not check it against the outer UserTypes options.
         */
        private String UserType;
        private String UserName;
        private String ChnName;
        private String Mobile;

        public String getCertificateNumber() {
            return CertificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            CertificateNumber = certificateNumber;
        }

        public String getCertificate() {
            return Certificate;
        }

        public void setCertificate(String certificate) {
            Certificate = certificate;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public int getID() {
            return ID;
        }

        /**
         * Without this the parameter named ID would be assigned to itself.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
            UserType = userType;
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

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }
    }

    /**
     * One Details row: a title, SEQ and Order as ints, remarks, a MeasureType and a list of
     * DetailsBean.GrandsonsBean children.
     */
    public static class DetailsBean implements Serializable {
        private String DetailTitle;
        private int SEQ;
        private int Order;
        private String Remarks;
        /**
         * MeasureType also exists on each child row as a separate field; setting it here is not
         * pushed down to the children.
         */
        private String MeasureType;
        private int ID;
        private List<GrandsonsBean> Grandsons;

        public String getMeasureType() {
            return MeasureType;
        }

        public void setMeasureType(String measureType) {
            MeasureType = measureType;
        }

        public String getDetailTitle() {
            return DetailTitle;
        }

        public void setDetailTitle(String detailTitle) {
            DetailTitle = detailTitle;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public int getOrder() {
            return Order;
        }

        /**
         * The parameter is named Order like the field, so this is needed to reach the field.
         */
        public void setOrder(int Order) {
            this.Order = Order;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Returns the child list as stored, or null before setGrandsons runs; here GrandsonsBean
         * means DetailsBean.GrandsonsBean.
         */
        public List<GrandsonsBean> getGrandsons() {
            return Grandsons;
        }

        public void setGrandsons(List<GrandsonsBean> grandsons) {
            Grandsons = grandsons;
        }

        /**
         * Child row of a DetailsBean, carrying an item name, a measure type and result, SubSEQ,
         * SEQ, Order, remarks and ID.
         */
        public static class GrandsonsBean implements Serializable {
            /**
             * SubSEQ : 1
             * SEQ : 1
             * ItemName : 施工前检查准备工作
             * Order : 1
             * Remarks :
             * ID : 86
             */
            private String MeasureType;

            /**
             * Reads only this child's own MeasureType, never the parent row's.
             */
            public String getMeasureType() {
                return MeasureType;
            }

            public void setMeasureType(String measureType) {
                MeasureType = measureType;
            }

            /**
             * SubSEQ and SEQ are independent ints defaulting to 0; nothing here ties SEQ to the
             * parent DetailsBean's SEQ.
             */
            private int SubSEQ;
            private int SEQ;
            private String ItemName;
            /**
             * Order is a String here but an int in DetailsBean and Details3Bean, so comparing or
             * sorting it alongside those needs parsing by the caller.
             */
            private String Order;
            private String Remarks;
            private int ID;
            /**
             * MeasureResult is free text with no set of allowed values enforced here.
             */
            private String MeasureResult;

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String itemName) {
                ItemName = itemName;
            }

            public String getMeasureResult() {
                return MeasureResult;
            }

            public void setMeasureResult(String measureResult) {
                MeasureResult = measureResult;
            }

            public int getSubSEQ() {
                return SubSEQ;
            }

            /**
             * this is needed because the parameter is named SubSEQ like the field.
             */
            public void setSubSEQ(int SubSEQ) {
                this.SubSEQ = SubSEQ;
            }

            public int getSEQ() {
                return SEQ;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public String getOrder() {
                return Order;
            }

            /**
             * The parameter takes the field's name Order, so this selects the field; the value is
             * kept as a String with no numeric check.
             */
            public void setOrder(String Order) {
                this.Order = Order;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String remarks) {
                Remarks = remarks;
            }

            public int getID() {
                return ID;
            }

            /**
             * Same shadowing as the other ID setters: this makes the assignment reach the field.
             */
            public void setID(int ID) {
                this.ID = ID;
            }


        }
    }


}

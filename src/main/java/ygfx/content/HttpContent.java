/*
 * Holds each backend action as a String constant of the form Controller/Action, which callers hand
 * to HttpUtils as the url argument, as HttpUtilsTest does with get and postLoading. No value
 * starts with a slash. HttpUtilsTest sets a base URL that ends in one, so base plus path gives a
 * single separator. The fields are constant expressions, so javac copies their values into each
 * class that reads them, and a changed path reaches a caller only once that caller is recompiled.
 * Constants are grouped by controller, and the set of actions differs from group to group.
 */
package ygfx.content;

/**
 * The backend's URLs, as paths relative to the server base URL that UrlUtils keeps (HttpUtils
 * resolves them). Each is {@code <Controller>/<Action>}, like the constant's name.
 */
public class HttpContent {

    // Supervision log entries of dangerous operations
    public static final String OperationDangerousAbnormalAdd = "OperationDangerousAbnormal/Add";
    /**
     * Delete exists only for this controller and DangerCheckPlan; no other group here has a path
     * for removing a record.
     */
    public static final String OperationDangerousAbnormalDelete = "OperationDangerousAbnormal/Delete";
    public static final String OperationDangerousAbnormalEdit = "OperationDangerousAbnormal/Edit";
    public static final String OperationDangerousAbnormalGetDetail = "OperationDangerousAbnormal/GetDetail";
    public static final String OperationDangerousAbnormalGetPageData = "OperationDangerousAbnormal/GetPageData";

    // Dangerous operations: list, new operation and analysis
    public static final String OperationDangerousAdd = "OperationDangerous/Add";
    /**
     * AnalysisPost takes the analysis as an indexed form (Details[i].Field and
     * Details[i].Grandsons[j].Field) plus the record id. HttpUtilsTest posts two Details, the
     * first with two Grandsons, and GetAnalysisDetail with the same id returns them nested in that
     * order as a DangerousAnalysisBean.
     */
    public static final String OperationDangerousAnalysisPost = "OperationDangerous/AnalysisPost";
    public static final String OperationDangerousGetAnalysisDetail = "OperationDangerous/GetAnalysisDetail";
    public static final String OperationDangerousGetPageData = "OperationDangerous/GetPageData";
    /**
     * The action for a new blank record is named differently per controller: InitNewEntity here
     * and for the project and FGSanFang groups, InitAppNewEntity for OperationLimitedSpace and
     * InitEntity for SiteFireEquipment. A name therefore cannot be carried over from one group to
     * another.
     */
    public static final String OperationDangerousInitNewEntity = "OperationDangerous/InitNewEntity";

    // Users (user chooser)
    public static final String UserGetPageData = "User/GetPageData";

    // Messages (my tasks)
    public static final String CommonMessageGetPageData = "CommonMessage/GetPageData";

    // Audit trails of records
    public static final String AuditHistoryGetPageData = "AuditHistory/GetPageData";

    // System option values
    public static final String ParamOptionGetOptionKeyValue = "ParamOption/GetOptionKeyValue";

    // Hidden-danger law gist: directories and entries
    public static final String DangerLawGistAddClassifys = "DangerLawGist/AddClassifys";
    public static final String DangerLawGistGetCheckObjects = "DangerLawGist/GetCheckObjects";
    public static final String DangerLawGistGetDirectories = "DangerLawGist/GetDirectories";
    public static final String DangerLawGistGetPageData = "DangerLawGist/GetPageData";

    // Hidden dangers found by checks, before and after confirmation
    public static final String DangerHiddenDangerGetPageData = "DangerHiddenDanger/GetPageData";

    // Check templates
    public static final String DangerCheckTemplateGetPageData = "DangerCheckTemplate/GetPageData";

    // Check items of a check template
    public static final String DangerCheckTemplateItemGetPageData = "DangerCheckTemplateItem/GetPageData";

    // Check tasks by risk unit and area
    public static final String DangerCheckTaskDetailDetail = "DangerCheckTaskDetail/Detail";
    /**
     * Of the single-record reads, DangerCheckTaskDetail/Detail above is the only one with the bare
     * action Detail; the others are GetDetail or a Get...Detail name such as GetAnalysisDetail or
     * GetTrackDetail.
     */
    public static final String DangerCheckTaskDetailGetEquipmentCheckDetailPageData = "DangerCheckTaskDetail/GetEquipmentCheckDetailPageData";
    public static final String DangerCheckTaskDetailGetRiskUnitAreaCheckDetailPageData = "DangerCheckTaskDetail/GetRiskUnitAreaCheckDetailPageData";
    public static final String DangerCheckTaskDetailGetRiskUnitCheckDetailPageData = "DangerCheckTaskDetail/GetRiskUnitCheckDetailPageData";
    public static final String DangerCheckTaskDetailGetUserCheckDetailPageData = "DangerCheckTaskDetail/GetUserCheckDetailPageData";

    // Check tasks of a plan
    public static final String DangerCheckTaskGetPlanTaskPageData = "DangerCheckTask/GetPlanTaskPageData";

    // Danger check plans
    public static final String DangerCheckPlanDelete = "DangerCheckPlan/Delete";
    /**
     * End, Publish and Revoke are each their own path; an ended plan is announced by
     * DangerCheckPlanEndEvent, which carries the plan bean.
     */
    public static final String DangerCheckPlanEnd = "DangerCheckPlan/End";
    public static final String DangerCheckPlanGetDetail = "DangerCheckPlan/GetDetail";
    public static final String DangerCheckPlanGetSourcePageData = "DangerCheckPlan/GetSourcePageData";
    /**
     * List, not GetPageData, is this controller's paged query. HttpUtilsTest sends page, rows,
     * CompanyCode and keywords and reads a PageBean of DangerCheckPlanBean. With CompanyCode C0001
     * and keywords 综合, two of the four seeded plans match, so total is 2, while rows=1 gives a
     * single row.
     */
    public static final String DangerCheckPlanList = "DangerCheckPlan/List";
    public static final String DangerCheckPlanPublish = "DangerCheckPlan/Publish";
    public static final String DangerCheckPlanRevoke = "DangerCheckPlan/Revoke";
    /**
     * Plans are stored through Save rather than Add or Edit; DangerCheckPlanAddEvent announces a
     * saved plan so plan lists reload.
     */
    public static final String DangerCheckPlanSave = "DangerCheckPlan/Save";

    // Supervision check tasks
    public static final String DangerCheckTaskJGEndAll = "DangerCheckTaskJG/EndAll";
    public static final String DangerCheckTaskJGGetPageData = "DangerCheckTaskJG/GetPageData";
    public static final String DangerCheckTaskJGGetTrackDetail = "DangerCheckTaskJG/GetTrackDetail";

    // Check items of a supervision check task
    public static final String DangerCheckTaskDetailJGGetPageData = "DangerCheckTaskDetailJG/GetPageData";

    // Supervision danger reports
    public static final String DangerReportJGGetGenerateEntity = "DangerReportJG/GetGenerateEntity";
    public static final String DangerReportJGGetPageData = "DangerReportJG/GetPageData";
    public static final String DangerReportJGPostGenerateReport = "DangerReportJG/PostGenerateReport";

    // Options of the report filters: industries, industry types, supervised units, danger types
    public static final String InfoApplyProfessionGetApplyProfessionList = "InfoApplyProfession/GetApplyProfessionList";
    public static final String InfoApplyProfessionGetApplyProfessionTypeList = "InfoApplyProfession/GetApplyProfessionTypeList";
    /**
     * These four filter lists come from four different controllers, so each filter needs its own
     * request.
     */
    public static final String SuperviseDeptGetSuperviseDeptList = "SuperviseDept/GetSuperviseDeptList";
    public static final String EnterpriseDangerTypeGetDangerTypeList = "EnterpriseDangerType/GetDangerTypeList";

    // Consultation projects
    public static final String ProjectConsultationGetPageData = "ProjectConsultation/GetPageData";

    // Consultation project tasks
    public static final String GetProjectConsultationDetailGetPageData = "ProjectConsultationDetail/GetPageData";

    // Companies to choose (by dataType: orgCompanyList, LesseeWindow, ConstructSafeWindow) and subordinate units
    public static final String EnterpriseAdd = "Enterprise/Add";
    public static final String EnterpriseGetPageData = "Enterprise/GetPageData";

    // Construction companies (construction-safety company chooser)
    public static final String ConstructSafeCompanyGetPageData = "ConstructSafeCompany/GetPageData";

    // Attachments kept per document type
    public static final String CommonAttachGetPageData = "CommonAttach/GetPageData";

    // Construction-safety projects
    public static final String ConstructSafeProjectGetDetail = "ConstructSafeProject/GetDetail";
    public static final String ConstructSafeProjectGetPageData = "ConstructSafeProject/GetPageData";
    public static final String ConstructSafeProjectInitNewEntity = "ConstructSafeProject/InitNewEntity";
    /**
     * Stores a construction-safety project; ConstructSafeProjectEditEvent, which carries no data,
     * is what makes project lists reload after a save.
     */
    public static final String ConstructSafeProjectSave = "ConstructSafeProject/Save";

    // Flood-proofing shelters
    public static final String FGSanFangSanctuaryGetDetail = "FGSanFangSanctuary/GetDetail";
    /**
     * The three FGSanFang groups and ConstructSafeProject share the same four actions: GetDetail,
     * GetPageData, InitNewEntity and Save.
     */
    public static final String FGSanFangSanctuaryGetPageData = "FGSanFangSanctuary/GetPageData";
    public static final String FGSanFangSanctuaryInitNewEntity = "FGSanFangSanctuary/InitNewEntity";
    public static final String FGSanFangSanctuarySave = "FGSanFangSanctuary/Save";

    // Flood-proofing material warehouses
    public static final String FGSanFangMaterialWarehouseGetDetail = "FGSanFangMaterialWarehouse/GetDetail";
    public static final String FGSanFangMaterialWarehouseGetPageData = "FGSanFangMaterialWarehouse/GetPageData";
    public static final String FGSanFangMaterialWarehouseInitNewEntity = "FGSanFangMaterialWarehouse/InitNewEntity";
    public static final String FGSanFangMaterialWarehouseSave = "FGSanFangMaterialWarehouse/Save";

    // Flood-proofing reservoirs
    public static final String FGSanFangReservoirGetDetail = "FGSanFangReservoir/GetDetail";
    public static final String FGSanFangReservoirGetPageData = "FGSanFangReservoir/GetPageData";
    public static final String FGSanFangReservoirInitNewEntity = "FGSanFangReservoir/InitNewEntity";
    public static final String FGSanFangReservoirSave = "FGSanFangReservoir/Save";

    // Hosted post duties
    public static final String ResponsibilityOrgPostUserDepositManageGetDetail = "ResponsibilityOrgPostUserDepositManage/GetDetail";
    public static final String ResponsibilityOrgPostUserDepositManageGetPageData = "ResponsibilityOrgPostUserDepositManage/GetPageData";
    /**
     * SaveData, not Save, is the write action here and for SiteAppointment. GetDetail above takes
     * an id, and HttpUtilsTest reads its answer as a bare ResponsibilityDepositPostDutyDetailBean
     * rather than a PageBean.
     */
    public static final String ResponsibilityOrgPostUserDepositManageSaveData = "ResponsibilityOrgPostUserDepositManage/SaveData";

    // Hosted responsibility and appointment documents, by menuNo
    public static final String ResponsibilityDepositGetPageData = "ResponsibilityDeposit/GetPageData";

    // Appointments to the safety management body
    public static final String SiteAppointmentGetDetail = "SiteAppointment/GetDetail";
    public static final String SiteAppointmentGetPageData = "SiteAppointment/GetPageData";
    public static final String SiteAppointmentSaveData = "SiteAppointment/SaveData";

    // Confined spaces
    public static final String OperationLimitedSpaceAdd = "OperationLimitedSpace/Add";
    /**
     * HttpUtilsTest sends an unknown id (99) to Edit and expects onError with HTTP code 200 and
     * the server's message as a toast. This keeps a refused request apart from a transport
     * failure, which arrives with code -1.
     */
    public static final String OperationLimitedSpaceEdit = "OperationLimitedSpace/Edit";
    public static final String OperationLimitedSpaceGetDetail = "OperationLimitedSpace/GetDetail";
    public static final String OperationLimitedSpaceGetPageData = "OperationLimitedSpace/GetPageData";
    public static final String OperationLimitedSpaceInitAppNewEntity = "OperationLimitedSpace/InitAppNewEntity";

    // Site fire equipment
    public static final String SiteFireEquipmentEdit = "SiteFireEquipment/Edit";
    public static final String SiteFireEquipmentGetDetail = "SiteFireEquipment/GetDetail";
    public static final String SiteFireEquipmentGetPageData = "SiteFireEquipment/GetPageData";
    public static final String SiteFireEquipmentInitEntity = "SiteFireEquipment/InitEntity";

    // Fire equipment types of a company
    public static final String SiteFireHydrantTypeGetCompanyFireHydrantTypeList = "SiteFireHydrantType/GetCompanyFireHydrantTypeList";
}

package ygfx.content;

/**
 * The backend's URLs, as paths relative to the server base URL that UrlUtils keeps (HttpUtils
 * resolves them). Each is {@code <Controller>/<Action>}, like the constant's name.
 */
public class HttpContent {

    // Supervision log entries of dangerous operations
    public static final String OperationDangerousAbnormalAdd = "OperationDangerousAbnormal/Add";
    public static final String OperationDangerousAbnormalDelete = "OperationDangerousAbnormal/Delete";
    public static final String OperationDangerousAbnormalEdit = "OperationDangerousAbnormal/Edit";
    public static final String OperationDangerousAbnormalGetDetail = "OperationDangerousAbnormal/GetDetail";
    public static final String OperationDangerousAbnormalGetPageData = "OperationDangerousAbnormal/GetPageData";

    // Dangerous operations: analysis
    public static final String OperationDangerousAnalysisPost = "OperationDangerous/AnalysisPost";
    public static final String OperationDangerousGetAnalysisDetail = "OperationDangerous/GetAnalysisDetail";

    // Messages (my tasks)
    public static final String CommonMessageGetPageData = "CommonMessage/GetPageData";

    // System option values
    public static final String ParamOptionGetOptionKeyValue = "ParamOption/GetOptionKeyValue";

    // Hidden-danger law gist: directories and entries
    public static final String DangerLawGistAddClassifys = "DangerLawGist/AddClassifys";
    public static final String DangerLawGistGetDirectories = "DangerLawGist/GetDirectories";

    // Check tasks by risk unit and area
    public static final String DangerCheckTaskDetailDetail = "DangerCheckTaskDetail/Detail";
    public static final String DangerCheckTaskDetailGetRiskUnitAreaCheckDetailPageData = "DangerCheckTaskDetail/GetRiskUnitAreaCheckDetailPageData";
    public static final String DangerCheckTaskDetailGetRiskUnitCheckDetailPageData = "DangerCheckTaskDetail/GetRiskUnitCheckDetailPageData";

    // Danger check plans
    public static final String DangerCheckPlanDelete = "DangerCheckPlan/Delete";
    public static final String DangerCheckPlanEnd = "DangerCheckPlan/End";
    public static final String DangerCheckPlanGetSourcePageData = "DangerCheckPlan/GetSourcePageData";
    public static final String DangerCheckPlanList = "DangerCheckPlan/List";
    public static final String DangerCheckPlanPublish = "DangerCheckPlan/Publish";
    public static final String DangerCheckPlanRevoke = "DangerCheckPlan/Revoke";

    // Supervision check tasks
    public static final String DangerCheckTaskJGEndAll = "DangerCheckTaskJG/EndAll";
    public static final String DangerCheckTaskJGGetTrackDetail = "DangerCheckTaskJG/GetTrackDetail";

    // Supervision danger reports
    public static final String DangerReportJGGetGenerateEntity = "DangerReportJG/GetGenerateEntity";
    public static final String DangerReportJGPostGenerateReport = "DangerReportJG/PostGenerateReport";

    // Consultation projects
    public static final String ProjectConsultationGetPageData = "ProjectConsultation/GetPageData";

    // Consultation project tasks
    public static final String GetProjectConsultationDetailGetPageData = "ProjectConsultationDetail/GetPageData";

    // Construction-safety projects
    public static final String ConstructSafeProjectGetDetail = "ConstructSafeProject/GetDetail";
    public static final String ConstructSafeProjectInitNewEntity = "ConstructSafeProject/InitNewEntity";
    public static final String ConstructSafeProjectSave = "ConstructSafeProject/Save";

    // Flood-proofing shelters
    public static final String FGSanFangSanctuaryGetDetail = "FGSanFangSanctuary/GetDetail";
    public static final String FGSanFangSanctuaryInitNewEntity = "FGSanFangSanctuary/InitNewEntity";
    public static final String FGSanFangSanctuarySave = "FGSanFangSanctuary/Save";

    // Flood-proofing material warehouses
    public static final String FGSanFangMaterialWarehouseGetDetail = "FGSanFangMaterialWarehouse/GetDetail";
    public static final String FGSanFangMaterialWarehouseInitNewEntity = "FGSanFangMaterialWarehouse/InitNewEntity";
    public static final String FGSanFangMaterialWarehouseSave = "FGSanFangMaterialWarehouse/Save";

    // Flood-proofing reservoirs
    public static final String FGSanFangReservoirGetDetail = "FGSanFangReservoir/GetDetail";
    public static final String FGSanFangReservoirInitNewEntity = "FGSanFangReservoir/InitNewEntity";
    public static final String FGSanFangReservoirSave = "FGSanFangReservoir/Save";

    // Hosted post duties
    public static final String ResponsibilityOrgPostUserDepositManageGetDetail = "ResponsibilityOrgPostUserDepositManage/GetDetail";
    public static final String ResponsibilityOrgPostUserDepositManageSaveData = "ResponsibilityOrgPostUserDepositManage/SaveData";

    // Confined spaces
    public static final String OperationLimitedSpaceAdd = "OperationLimitedSpace/Add";
    public static final String OperationLimitedSpaceEdit = "OperationLimitedSpace/Edit";
    public static final String OperationLimitedSpaceGetDetail = "OperationLimitedSpace/GetDetail";
    public static final String OperationLimitedSpaceInitAppNewEntity = "OperationLimitedSpace/InitAppNewEntity";

    // Site fire equipment
    public static final String SiteFireEquipmentEdit = "SiteFireEquipment/Edit";
    public static final String SiteFireEquipmentGetDetail = "SiteFireEquipment/GetDetail";
    public static final String SiteFireEquipmentInitEntity = "SiteFireEquipment/InitEntity";

    // Fire equipment types of a company
    public static final String SiteFireHydrantTypeGetCompanyFireHydrantTypeList = "SiteFireHydrantType/GetCompanyFireHydrantTypeList";
}

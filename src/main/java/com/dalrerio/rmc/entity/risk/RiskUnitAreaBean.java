/*
 * Models one risk area as a mutable bean. It holds organisation and area identity strings, the
 * people responsible both as code/name strings and as id-name lists, counts of checks, dangers,
 * templates and documents, create/edit/export audit fields, and nested lists of check records,
 * check plans and risk units. The nested static classes are the row types for those lists and for
 * the danger-check summary; because they are static, they keep no reference to the owning area.
 * getCheckArea is the only accessor that computes anything, and every other one reads or writes a
 * single field with no checks, so call order never matters. Many fields are typed Object or
 * List<?>, so readers must test and cast what they get back.
 */
package com.dalrerio.rmc.entity.risk;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;

import java.util.List;

public class RiskUnitAreaBean {

    private String ANo;
    private String APNo;
    private String CompanyCode;
    private String OrgCode;
    /**
     * OrgNo is typed Object, so it accepts any value; code that reads it gets back exactly what
     * was set and must check the runtime type itself.
     */
    private Object OrgNo;
    private String OrgName;
    private String FullName;
    private String OrgFullName;
    private String RACode;
    private String RAName;

    //检查区域,读取时由区域名称和组织名称拼成
    private String CheckArea;

    /**
     * Returns the stored list itself, which is null until setListCheckRecord is called.
     */
    public List<ListCheckRecordBean> getListCheckRecord() {
        return ListCheckRecord;
    }

    public void setListCheckRecord(List<ListCheckRecordBean> listCheckRecord) {
        ListCheckRecord = listCheckRecord;
    }

    private List<ListCheckRecordBean> ListCheckRecord;

    /**
     * Builds the text on every call from getRAName and getOrgName, passing each through
     * StringUtils.isEmptyValue before placing the area part first and the organisation part in
     * parentheses, so it follows any later change to either name. If isEmptyValue hands back a
     * non-empty name unchanged, area "Boiler room" with organisation "Workshop 1" yields "Boiler
     * room(Workshop 1)". Because it reads through the getters rather than the fields, a subclass
     * that overrides either getter also changes this result.
     */
    public String getCheckArea() {
        return String.format("%s(%s)", StringUtils.isEmptyValue(getRAName()), StringUtils.isEmptyValue(getOrgName()));
    }

    public List<ListCheckPlanBean> getListCheckPlan() {
        return ListCheckPlan;
    }

    public void setListCheckPlan(List<ListCheckPlanBean> listCheckPlan) {
        ListCheckPlan = listCheckPlan;
    }

    public String getRACode() {
        return RACode;
    }

    public void setRACode(String RACode) {
        this.RACode = RACode;
    }

    public String getRAName() {
        return RAName;
    }

    public void setRAName(String RAName) {
        this.RAName = RAName;
    }

    /**
     * 检查计划
     */
    private List<ListCheckPlanBean> ListCheckPlan;

    /**
     * RiskUnitCnt is set directly and is not derived from the size of ListRiskUnit; nothing here
     * keeps the two in agreement.
     */
    private int RiskUnitCnt;

    private String AccidentName;
    private String EvaluationValue;
    private String EvaluationResultValue;
    private String Director;
    private String DirectorName;
    private String SafetyPerson;
    private String SafetyPersonName;
    private String EquipDirector;
    private String EquipDirectorName;
    private String TechDirector;
    private String TechDirectorName;
    /**
     * RegulationCode, RegulationAttachs, OperationCode and PlanCode are typed Object, while
     * OpRegulationAttachs and PlanAttachs are Strings; the getters return these values as stored,
     * with no conversion between forms.
     */
    private Object RegulationCode;
    private Object RegulationAttachs;
    private String OpRegulationAttachs;
    private Object OperationCode;
    private String PlanAttachs;
    private Object PlanCode;
    /**
     * TCodes, TCodesList and TNames are stored independently; setting one does not update the
     * others, so callers that need them consistent must set all three.
     */
    private String TCodes;
    private Object TCodesList;
    private String TNames;
    private int TemplateCnt;
    private int DayCheckCnt;
    private int TotalCheckCnt;
    /**
     * The regulation, operation-regulation and plan counts are plain stored ints; none of them is
     * computed from ListRegulation, ListOpRegulation or ListPlan, and all read 0 when never set.
     */
    public int getRegulationCnt() {
        return RegulationCnt;
    }

    public void setRegulationCnt(int regulationCnt) {
        RegulationCnt = regulationCnt;
    }

    public int getOpRegulationCnt() {
        return OpRegulationCnt;
    }

    public void setOpRegulationCnt(int opRegulationCnt) {
        OpRegulationCnt = opRegulationCnt;
    }

    public int getPlanCnt() {
        return PlanCnt;
    }

    public void setPlanCnt(int planCnt) {
        PlanCnt = planCnt;
    }

    /**
     * The area-level day and total danger counts here are separate from the fields of the same
     * names inside DangerCheckBean; setting one copy leaves the other untouched.
     */
    private int DayDangerCnt;
    private int TotalDangerCnt;
    private int RegulationCnt;
    private int OpRegulationCnt;
    private int PlanCnt;
    /**
     * DangerCheck is null until setDangerCheck runs, so nested reads such as
     * getDangerCheck().getDayCheckCnt() need a null check first.
     */
    private DangerCheckBean DangerCheck;
    private Object ExportDate;
    private Object ExportUserName;
    private Object ExportChnName;
    private Object ExportAttachs;
    /**
     * Order, Status and State are independent ints that default to 0; this class gives no meaning
     * to their values and does not tie them together.
     */
    private int Order;
    private int Status;
    private Object CreateDate;
    private Object CreateUserName;
    private Object CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    private int ID;

    //责任人
    private List<IDNameBean> ListDirector;

    //安全管理人员
    private List<IDNameBean> ListSafetyPerson;

    //设备设施负责人
    private List<IDNameBean> ListEquipDirector;

    //技术员
    private List<IDNameBean> ListTechDirector;

    //管理规章制度
    private List<CommonAttachBean> ListPlan;

    //企业法规
    private List<?> ListRegulation;

    //操作规程 CommonAttachBean
    private List<CommonAttachBean> ListOpRegulation;

    //巡检路线卡
    private List<IDNameBean> ListTemplate;

    /**
     * Holds ListRiskUnitBean rows; like every other list field here it is stored by reference and
     * starts as null.
     */
    private List<ListRiskUnitBean> ListRiskUnit;

    //检查记录
    public static class ListCheckRecordBean {

        /**
         * Each check-record row carries its own ID and code separate from the owning area. Its
         * counters are independent ints, so nothing stops CorrectivedCnt from exceeding
         * HiddenDangerCnt or CheckCnt from being 0 while dangers are recorded.
         */
        private String CTCode;
        private String CheckTaskName;
        private String CheckNames;
        private int CheckCnt;
        private int HiddenDangerCnt;
        private int CorrectivedCnt;
        /**
         * StartDate is plain text, returned exactly as given without any date parsing.
         */
        private String StartDate;
        private int ID;

        public String getCTCode() {
            return CTCode;
        }

        public void setCTCode(String CTCode) {
            this.CTCode = CTCode;
        }

        public String getCheckTaskName() {
            return CheckTaskName;
        }

        public void setCheckTaskName(String checkTaskName) {
            CheckTaskName = checkTaskName;
        }

        public String getCheckNames() {
            return CheckNames;
        }

        public void setCheckNames(String checkNames) {
            CheckNames = checkNames;
        }

        public int getCheckCnt() {
            return CheckCnt;
        }

        public void setCheckCnt(int checkCnt) {
            CheckCnt = checkCnt;
        }

        public int getHiddenDangerCnt() {
            return HiddenDangerCnt;
        }

        public void setHiddenDangerCnt(int hiddenDangerCnt) {
            HiddenDangerCnt = hiddenDangerCnt;
        }

        public int getCorrectivedCnt() {
            return CorrectivedCnt;
        }

        public void setCorrectivedCnt(int correctivedCnt) {
            CorrectivedCnt = correctivedCnt;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }

    //检查计划
    public static class ListCheckPlanBean {

        /**
         * Each check-plan row keeps the frequency both as CheckFrequency and as
         * CheckFrequencyName; the two are set separately and are not checked against each other.
         */
        private String CPCode;
        private String CheckPlanName;
        private String CheckFrequency;
        private String CheckFrequencyName;
        private int ID;

        public String getCPCode() {
            return CPCode;
        }

        public void setCPCode(String CPCode) {
            this.CPCode = CPCode;
        }

        public String getCheckPlanName() {
            return CheckPlanName;
        }

        public void setCheckPlanName(String checkPlanName) {
            CheckPlanName = checkPlanName;
        }

        public String getCheckFrequency() {
            return CheckFrequency;
        }

        public void setCheckFrequency(String checkFrequency) {
            CheckFrequency = checkFrequency;
        }

        public String getCheckFrequencyName() {
            return CheckFrequencyName;
        }

        public void setCheckFrequencyName(String checkFrequencyName) {
            CheckFrequencyName = checkFrequencyName;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }

    /**
     * Row type for ListRiskUnit. It repeats the EvaluationValue and EvaluationResultValue string
     * fields of the outer area, but each row stores its own copies, so a unit's values and the
     * area's values can differ.
     */
    public static class ListRiskUnitBean {

        private String RUCode;//单位
        private String RiskUnitName;//名称
        private String EvaluationValue;//可能性和程度级别
        private String EvaluationResultValue;//风险等级
        /**
         * A primitive int, so a row that was never given an ID reports 0.
         */
        private int ID;

        public String getRUCode() {
            return RUCode;
        }

        public void setRUCode(String RUCode) {
            this.RUCode = RUCode;
        }

        public String getRiskUnitName() {
            return RiskUnitName;
        }

        public void setRiskUnitName(String riskUnitName) {
            RiskUnitName = riskUnitName;
        }

        public String getEvaluationValue() {
            return EvaluationValue;
        }

        public void setEvaluationValue(String evaluationValue) {
            EvaluationValue = evaluationValue;
        }

        public String getEvaluationResultValue() {
            return EvaluationResultValue;
        }

        public void setEvaluationResultValue(String evaluationResultValue) {
            EvaluationResultValue = evaluationResultValue;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }

    public String getANo() {
        return ANo;
    }

    public void setANo(String ANo) {
        this.ANo = ANo;
    }

    public String getAPNo() {
        return APNo;
    }

    public void setAPNo(String APNo) {
        this.APNo = APNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    /**
     * Returns whatever object was stored, so callers must check its runtime type before using it
     * as a number or a string.
     */
    public Object getOrgNo() {
        return OrgNo;
    }

    public void setOrgNo(Object orgNo) {
        OrgNo = orgNo;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getOrgFullName() {
        return OrgFullName;
    }

    public void setOrgFullName(String orgFullName) {
        OrgFullName = orgFullName;
    }

    public int getRiskUnitCnt() {
        return RiskUnitCnt;
    }

    public void setRiskUnitCnt(int riskUnitCnt) {
        RiskUnitCnt = riskUnitCnt;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public void setAccidentName(String accidentName) {
        AccidentName = accidentName;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public void setEvaluationValue(String evaluationValue) {
        EvaluationValue = evaluationValue;
    }

    public String getEvaluationResultValue() {
        return EvaluationResultValue;
    }

    public void setEvaluationResultValue(String evaluationResultValue) {
        EvaluationResultValue = evaluationResultValue;
    }

    public String getDirector() {
        return Director;
    }

    public void setDirector(String director) {
        Director = director;
    }

    public String getDirectorName() {
        return DirectorName;
    }

    public void setDirectorName(String directorName) {
        DirectorName = directorName;
    }

    public String getSafetyPerson() {
        return SafetyPerson;
    }

    public void setSafetyPerson(String safetyPerson) {
        SafetyPerson = safetyPerson;
    }

    public String getSafetyPersonName() {
        return SafetyPersonName;
    }

    public void setSafetyPersonName(String safetyPersonName) {
        SafetyPersonName = safetyPersonName;
    }

    public String getEquipDirector() {
        return EquipDirector;
    }

    public void setEquipDirector(String equipDirector) {
        EquipDirector = equipDirector;
    }

    public String getEquipDirectorName() {
        return EquipDirectorName;
    }

    public void setEquipDirectorName(String equipDirectorName) {
        EquipDirectorName = equipDirectorName;
    }

    public String getTechDirector() {
        return TechDirector;
    }

    public void setTechDirector(String techDirector) {
        TechDirector = techDirector;
    }

    public String getTechDirectorName() {
        return TechDirectorName;
    }

    public void setTechDirectorName(String techDirectorName) {
        TechDirectorName = techDirectorName;
    }

    public Object getRegulationCode() {
        return RegulationCode;
    }

    public void setRegulationCode(Object regulationCode) {
        RegulationCode = regulationCode;
    }

    public Object getRegulationAttachs() {
        return RegulationAttachs;
    }

    public void setRegulationAttachs(Object regulationAttachs) {
        RegulationAttachs = regulationAttachs;
    }

    public String getOpRegulationAttachs() {
        return OpRegulationAttachs;
    }

    public void setOpRegulationAttachs(String opRegulationAttachs) {
        OpRegulationAttachs = opRegulationAttachs;
    }

    public Object getOperationCode() {
        return OperationCode;
    }

    public void setOperationCode(Object operationCode) {
        OperationCode = operationCode;
    }

    public String getPlanAttachs() {
        return PlanAttachs;
    }

    public void setPlanAttachs(String planAttachs) {
        PlanAttachs = planAttachs;
    }

    public Object getPlanCode() {
        return PlanCode;
    }

    public void setPlanCode(Object planCode) {
        PlanCode = planCode;
    }

    public String getTCodes() {
        return TCodes;
    }

    public void setTCodes(String TCodes) {
        this.TCodes = TCodes;
    }

    /**
     * TCodesList is returned as a bare Object; callers must test whether it is a list or some
     * other value before casting.
     */
    public Object getTCodesList() {
        return TCodesList;
    }

    public void setTCodesList(Object TCodesList) {
        this.TCodesList = TCodesList;
    }

    public String getTNames() {
        return TNames;
    }

    public void setTNames(String TNames) {
        this.TNames = TNames;
    }

    public int getTemplateCnt() {
        return TemplateCnt;
    }

    public void setTemplateCnt(int templateCnt) {
        TemplateCnt = templateCnt;
    }

    public int getDayCheckCnt() {
        return DayCheckCnt;
    }

    public void setDayCheckCnt(int dayCheckCnt) {
        DayCheckCnt = dayCheckCnt;
    }

    public int getTotalCheckCnt() {
        return TotalCheckCnt;
    }

    public void setTotalCheckCnt(int totalCheckCnt) {
        TotalCheckCnt = totalCheckCnt;
    }

    public int getDayDangerCnt() {
        return DayDangerCnt;
    }

    public void setDayDangerCnt(int dayDangerCnt) {
        DayDangerCnt = dayDangerCnt;
    }

    public int getTotalDangerCnt() {
        return TotalDangerCnt;
    }

    public void setTotalDangerCnt(int totalDangerCnt) {
        TotalDangerCnt = totalDangerCnt;
    }

    /**
     * Returns the nested bean itself, so changes made through it affect this area's danger summary
     * directly.
     */
    public DangerCheckBean getDangerCheck() {
        return DangerCheck;
    }

    public void setDangerCheck(DangerCheckBean dangerCheck) {
        DangerCheck = dangerCheck;
    }

    /**
     * The export, create and remark fields are typed Object while the edit fields are Strings; the
     * getters pass them back untouched, so readers handle each form differently.
     */
    public Object getExportDate() {
        return ExportDate;
    }

    public void setExportDate(Object exportDate) {
        ExportDate = exportDate;
    }

    public Object getExportUserName() {
        return ExportUserName;
    }

    public void setExportUserName(Object exportUserName) {
        ExportUserName = exportUserName;
    }

    public Object getExportChnName() {
        return ExportChnName;
    }

    public void setExportChnName(Object exportChnName) {
        ExportChnName = exportChnName;
    }

    public Object getExportAttachs() {
        return ExportAttachs;
    }

    public void setExportAttachs(Object exportAttachs) {
        ExportAttachs = exportAttachs;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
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

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public List<IDNameBean> getListDirector() {
        return ListDirector;
    }

    public void setListDirector(List<IDNameBean> listDirector) {
        ListDirector = listDirector;
    }

    public List<IDNameBean> getListSafetyPerson() {
        return ListSafetyPerson;
    }

    public void setListSafetyPerson(List<IDNameBean> listSafetyPerson) {
        ListSafetyPerson = listSafetyPerson;
    }

    public List<IDNameBean> getListEquipDirector() {
        return ListEquipDirector;
    }

    public void setListEquipDirector(List<IDNameBean> listEquipDirector) {
        ListEquipDirector = listEquipDirector;
    }

    public List<IDNameBean> getListTechDirector() {
        return ListTechDirector;
    }

    public void setListTechDirector(List<IDNameBean> listTechDirector) {
        ListTechDirector = listTechDirector;
    }

    public List<CommonAttachBean> getListOpRegulation() {
        return ListOpRegulation;
    }

    public void setListOpRegulation(List<CommonAttachBean> listOpRegulation) {
        ListOpRegulation = listOpRegulation;
    }

    /**
     * Because the element type is a wildcard, callers can read elements only as Object and cannot
     * add anything but null through this reference; the setter accepts a list of any element type.
     */
    public List<?> getListRegulation() {
        return ListRegulation;
    }

    public void setListRegulation(List<?> listRegulation) {
        ListRegulation = listRegulation;
    }

    public List<CommonAttachBean> getListPlan() {
        return ListPlan;
    }

    public void setListPlan(List<CommonAttachBean> listPlan) {
        ListPlan = listPlan;
    }

    public List<IDNameBean> getListTemplate() {
        return ListTemplate;
    }

    public void setListTemplate(List<IDNameBean> listTemplate) {
        ListTemplate = listTemplate;
    }

    /**
     * Returns the stored list, which is null until setListRiskUnit runs.
     */
    public List<ListRiskUnitBean> getListRiskUnit() {
        return ListRiskUnit;
    }

    public void setListRiskUnit(List<ListRiskUnitBean> listRiskUnit) {
        ListRiskUnit = listRiskUnit;
    }

    /**
     * 隐患排查
     */
    public static class DangerCheckBean {

        /**
         * HiddenDangerAreaCode is typed Object and is stored as given, with no conversion.
         */
        private Object HiddenDangerAreaCode;
        /**
         * The month, year, day and total danger counts are independent stored ints; none is summed
         * from another, so a total can be lower than a month figure if callers set it that way.
         */
        private int MonthDangerCnt;
        private int YearDangerCnt;
        private int DayDangerCnt;
        private int TotalDangerCnt;
        private int DayCheckCnt;
        private int TotalCheckCnt;
        /**
         * NotCorrectiveCnt1, NotCorrectiveCnt2 and CorrectivedCnt are separate counters with no
         * relation enforced between them or with the danger totals.
         */
        private int NotCorrectiveCnt1;
        private int NotCorrectiveCnt2;
        private int CorrectivedCnt;
        /**
         * ListCheckUser holds id/name pairs and is null until setListCheckUser runs.
         */
        private List<IDNameBean> ListCheckUser;

        public Object getHiddenDangerAreaCode() {
            return HiddenDangerAreaCode;
        }

        /**
         * In this nested class each setter parameter has exactly the field's name, so the this.
         * prefix is what reaches the field; without it the assignment would only change the
         * parameter and the field would stay null or 0.
         */
        public void setHiddenDangerAreaCode(Object HiddenDangerAreaCode) {
            this.HiddenDangerAreaCode = HiddenDangerAreaCode;
        }

        public int getMonthDangerCnt() {
            return MonthDangerCnt;
        }

        public void setMonthDangerCnt(int MonthDangerCnt) {
            this.MonthDangerCnt = MonthDangerCnt;
        }

        public int getYearDangerCnt() {
            return YearDangerCnt;
        }

        public void setYearDangerCnt(int YearDangerCnt) {
            this.YearDangerCnt = YearDangerCnt;
        }

        public int getDayDangerCnt() {
            return DayDangerCnt;
        }

        public void setDayDangerCnt(int DayDangerCnt) {
            this.DayDangerCnt = DayDangerCnt;
        }

        public int getTotalDangerCnt() {
            return TotalDangerCnt;
        }

        public void setTotalDangerCnt(int TotalDangerCnt) {
            this.TotalDangerCnt = TotalDangerCnt;
        }

        public int getDayCheckCnt() {
            return DayCheckCnt;
        }

        public void setDayCheckCnt(int DayCheckCnt) {
            this.DayCheckCnt = DayCheckCnt;
        }

        public int getTotalCheckCnt() {
            return TotalCheckCnt;
        }

        public void setTotalCheckCnt(int TotalCheckCnt) {
            this.TotalCheckCnt = TotalCheckCnt;
        }

        public int getNotCorrectiveCnt1() {
            return NotCorrectiveCnt1;
        }

        public void setNotCorrectiveCnt1(int NotCorrectiveCnt1) {
            this.NotCorrectiveCnt1 = NotCorrectiveCnt1;
        }

        public int getNotCorrectiveCnt2() {
            return NotCorrectiveCnt2;
        }

        public void setNotCorrectiveCnt2(int NotCorrectiveCnt2) {
            this.NotCorrectiveCnt2 = NotCorrectiveCnt2;
        }

        public int getCorrectivedCnt() {
            return CorrectivedCnt;
        }

        public void setCorrectivedCnt(int CorrectivedCnt) {
            this.CorrectivedCnt = CorrectivedCnt;
        }

        public List<IDNameBean> getListCheckUser() {
            return ListCheckUser;
        }

        public void setListCheckUser(List<IDNameBean> ListCheckUser) {
            this.ListCheckUser = ListCheckUser;
        }


    }
}

/*
 * Holds one assessment item as a mutable bean. Its scalar strings cover the item's type, team,
 * post, equipment, chemical, hazard, company and organisation, plus edit details, and its list
 * fields carry related property rows, type choices and attachment records. Every accessor only
 * reads or writes its own field, so there is no validation, no derived value and no required call
 * order. Unset ints read as 0 and unset references as null. Getters return the stored lists
 * themselves rather than copies, so a caller that edits a returned list edits this bean.
 */
package com.dalrerio.rmc.entity.risk;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;

import java.util.List;

/**
 * <p>
 * Description:考核项bean<br />
 */
public class RiskPointBean {

    /**
     * ID is a primitive int, so a bean whose setID was never called reports 0; callers cannot tell
     * an unset ID from a real ID of 0.
     */
    private int ID;
    private String OrgCode;
    /**
     * Each code field and its matching name field (RPType and RPTypeName, TeamCode and TeamName,
     * EquipmentCode and EquipmentName, and so on) is an independent string; setting one never
     * updates the other.
     */
    private String RPCode;
    private String RiskPointName;
    private String RPTypeName;
    private String RPType;
    private String TeamCode;
    private String TeamName;
    private String OrgPostCode;
    private String OrgPostName;
    private String EquipmentCode;
    private String EquipmentName;
    private String ChemCode;
    private String ChemName;
    private String HazardName;
    /**
     * EditDate is kept as plain text; this bean does no parsing or format check, so any string
     * passed in comes back unchanged.
     */
    private String EditDate;
    private String EditChnName;
    private String CompanyCode;
    private String OrgName;

    /**
     * The field this returns is declared further down the class, which Java allows; it stays null
     * until setIdentificationList runs, so callers must check before iterating.
     */
    public List<RiskPointPropertyBean> getIdentificationList() {
        return IdentificationList;
    }

    public void setIdentificationList(List<RiskPointPropertyBean> identificationList) {
        IdentificationList = identificationList;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getRPCode() {
        return RPCode;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is required; a bare RPCode
     * = RPCode would assign the parameter to itself and leave the field null.
     */
    public void setRPCode(String RPCode) {
        this.RPCode = RPCode;
    }

    public String getRiskPointName() {
        return RiskPointName;
    }

    public void setRiskPointName(String riskPointName) {
        RiskPointName = riskPointName;
    }

    public String getRPType() {
        return RPType;
    }

    public void setRPType(String RPType) {
        this.RPType = RPType;
    }

    public String getRPTypeName() {
        return RPTypeName;
    }

    public void setRPTypeName(String RPTypeName) {
        this.RPTypeName = RPTypeName;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public void setTeamCode(String teamCode) {
        TeamCode = teamCode;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getOrgPostCode() {
        return OrgPostCode;
    }

    public void setOrgPostCode(String orgPostCode) {
        OrgPostCode = orgPostCode;
    }

    public String getOrgPostName() {
        return OrgPostName;
    }

    public void setOrgPostName(String orgPostName) {
        OrgPostName = orgPostName;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public String getChemCode() {
        return ChemCode;
    }

    public void setChemCode(String chemCode) {
        ChemCode = chemCode;
    }

    public String getChemName() {
        return ChemName;
    }

    public void setChemName(String chemName) {
        ChemName = chemName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }


    //法规体系
    public List<RiskPointPropertyBean> getOpReglationList() {
        return OpReglationList;
    }

    public void setOpReglationList(List<RiskPointPropertyBean> opReglationList) {
        OpReglationList = opReglationList;
    }

    //岗位
    public List<RiskPointPropertyBean> getTemplatePostList() {
        return TemplatePostList;
    }

    public void setTemplatePostList(List<RiskPointPropertyBean> templatePostList) {
        TemplatePostList = templatePostList;
    }

    //法规体系
    private List<RiskPointPropertyBean> OpReglationList;

    //岗位
    private List<RiskPointPropertyBean> TemplatePostList;

    //辨识特征
    private List<RiskPointPropertyBean> IdentificationList;

    //考核项类型
    private List<IDNameBean> RPTypeList;

    /**
     * RPTypeList holds id/name pairs and is stored apart from the single RPType and RPTypeName
     * strings; nothing here checks that the chosen RPType appears in this list.
     */
    public List<IDNameBean> getRPTypeList() {
        return RPTypeList;
    }

    public void setRPTypeList(List<IDNameBean> RPTypeList) {
        this.RPTypeList = RPTypeList;
    }

    public String getHazardName() {
        return HazardName;
    }

    public void setHazardName(String hazardName) {
        HazardName = hazardName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    //通知卡
    private List<CommonAttachBean> NotifyCardList;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * NotifyCardList holds the shared attachment type rather than RiskPointPropertyBean, and it is
     * null until set.
     */
    public List<CommonAttachBean> getNotifyCardList() {
        return NotifyCardList;
    }

    public void setNotifyCardList(List<CommonAttachBean> notifyCardList) {
        NotifyCardList = notifyCardList;
    }
}

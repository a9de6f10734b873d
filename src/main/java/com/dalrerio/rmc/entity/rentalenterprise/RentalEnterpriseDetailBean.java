/*
 * Holds one rental enterprise's detail record as mutable fields, each with a getter and a setter,
 * plus two nested ID/name item types kept in lists. No method computes anything. Every getter
 * returns its field as stored, and every setter overwrites it without checks, so null, empty or
 * out-of-range values pass straight through. The only state shared between the accessors is the
 * fields themselves, so the order of calls matters only in that a later setter call replaces an
 * earlier one.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and every int field 0 until a setter runs.
 */
public class RentalEnterpriseDetailBean {

    private String Logo;
    private String BelongArea;
    private String EnterpriseType;
    private String EnterpriseCode;
    private String EnterpriseName;
    /**
     * Dates are kept as plain strings and never parsed here. Comparing two of them compares text,
     * not points in time, and a badly formatted date is accepted without error.
     */
    private String RegisterDate;
    private String ApplyProfession;
    private String ApplyProfessionName;
    private String Address;
    private String EconomicNature;
    /**
     * An unset count reads 0, so through getEmpCnt a record that never received a value looks the
     * same as one with zero employees.
     */
    private int EmpCnt;
    private String LegalPerson;
    private String LegalPhone;
    private String LegalMobile;
    private String Manager;
    private String ManagerPhone;
    private String ManagerMobile;
    private String EhsManager;
    private String EhsPhone;
    /**
     * Unlike EhsManager and EhsPhone, this field spells EHS in capitals, and its accessors follow
     * that spelling as getEHSMobile and setEHSMobile.
     */
    private String EHSMobile;
    private String TenantType;
    /**
     * Object-typed fields accept any value. A reader must check and cast the runtime type itself,
     * and a wrong cast fails with ClassCastException in the reader, not in this class.
     */
    private Object SecuritySystemConstruction;
    private Object SecuritySystemOther;
    private Object Extra1;
    private Object Extra2;
    private Object Extra3;
    private Object CompanyNatureDefaults;
    private Object RentalEnterpriseTypes;
    private Object CompanyCode;
    /**
     * Status and State are separate ints that both default to 0. Setting one never changes the
     * other.
     */
    private int Status;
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
    /**
     * The record's own ID is an int, while the nested list items below carry their ID as a String.
     */
    private int ID;
    /**
     * Both lists are null until set. When set, they hold exactly the list reference that was
     * passed in.
     */
    private List<EnterpriseTypeListBean> EnterpriseTypeList;
    private List<EconomicNatureListBean> EconomicNatureList;

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getBelongArea() {
        return BelongArea;
    }

    public void setBelongArea(String belongArea) {
        BelongArea = belongArea;
    }

    public String getEnterpriseType() {
        return EnterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        EnterpriseType = enterpriseType;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String registerDate) {
        RegisterDate = registerDate;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getEconomicNature() {
        return EconomicNature;
    }

    public void setEconomicNature(String economicNature) {
        EconomicNature = economicNature;
    }

    public int getEmpCnt() {
        return EmpCnt;
    }

    public void setEmpCnt(int empCnt) {
        EmpCnt = empCnt;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        LegalPerson = legalPerson;
    }

    public String getLegalPhone() {
        return LegalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        LegalPhone = legalPhone;
    }

    public String getLegalMobile() {
        return LegalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        LegalMobile = legalMobile;
    }

    public String getManager() {
        return Manager;
    }

    public void setManager(String manager) {
        Manager = manager;
    }

    public String getManagerPhone() {
        return ManagerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        ManagerPhone = managerPhone;
    }

    public String getManagerMobile() {
        return ManagerMobile;
    }

    public void setManagerMobile(String managerMobile) {
        ManagerMobile = managerMobile;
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
     * Callers must use the capitalised name getEHSMobile; no getEhsMobile variant exists.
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

    public Object getSecuritySystemConstruction() {
        return SecuritySystemConstruction;
    }

    public void setSecuritySystemConstruction(Object securitySystemConstruction) {
        SecuritySystemConstruction = securitySystemConstruction;
    }

    public Object getSecuritySystemOther() {
        return SecuritySystemOther;
    }

    public void setSecuritySystemOther(Object securitySystemOther) {
        SecuritySystemOther = securitySystemOther;
    }

    public Object getExtra1() {
        return Extra1;
    }

    public void setExtra1(Object extra1) {
        Extra1 = extra1;
    }

    public Object getExtra2() {
        return Extra2;
    }

    public void setExtra2(Object extra2) {
        Extra2 = extra2;
    }

    public Object getExtra3() {
        return Extra3;
    }

    public void setExtra3(Object extra3) {
        Extra3 = extra3;
    }

    public Object getCompanyNatureDefaults() {
        return CompanyNatureDefaults;
    }

    public void setCompanyNatureDefaults(Object companyNatureDefaults) {
        CompanyNatureDefaults = companyNatureDefaults;
    }

    public Object getRentalEnterpriseTypes() {
        return RentalEnterpriseTypes;
    }

    public void setRentalEnterpriseTypes(Object rentalEnterpriseTypes) {
        RentalEnterpriseTypes = rentalEnterpriseTypes;
    }

    public Object getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(Object companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * Reads only Status. State has its own getter and is not consulted here.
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
     * The parameter shares the field's name, so this. is what targets the field. Without it, the
     * parameter would be assigned to itself and ID would stay 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's list.
     */
    public List<EnterpriseTypeListBean> getEnterpriseTypeList() {
        return EnterpriseTypeList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null clears the field.
     */
    public void setEnterpriseTypeList(List<EnterpriseTypeListBean> enterpriseTypeList) {
        EnterpriseTypeList = enterpriseTypeList;
    }

    public List<EconomicNatureListBean> getEconomicNatureList() {
        return EconomicNatureList;
    }

    public void setEconomicNatureList(List<EconomicNatureListBean> economicNatureList) {
        EconomicNatureList = economicNatureList;
    }

    /**
     * One entry of EnterpriseTypeList, with a String ID and a Name. It has the same shape as
     * EconomicNatureListBean, but the two are distinct types, so a list of one cannot be assigned
     * where the other is expected.
     */
    public static class EnterpriseTypeListBean {

        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        /**
         * this. is required because the parameter is also called Name. Without it, the field would
         * stay null.
         */
        public void setName(String Name) {
            this.Name = Name;
        }
    }

    /**
     * One entry of EconomicNatureList. Its fields and accessors mirror EnterpriseTypeListBean one
     * for one.
     */
    public static class EconomicNatureListBean {

        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}

/*
 * Holds one user's account, profile, company and menu settings as plain mutable state, with no
 * checks on any value. Each private field has one getter and one setter that read or write it
 * directly, and toString joins most fields into a single string. String fields start as null, int
 * fields as 0 and boolean fields as false until a setter runs, so a caller reading an unset field
 * gets those defaults rather than an error.
 */
package com.dalrerio.rmc.activity.login.entity;

public class UserBean {

    /**
     * Field names begin with a capital letter while the accessors follow bean casing, so anything
     * that maps by field name sees names like AccountCode, and anything that goes through the
     * accessors sees accountCode.
     */
    private String AccountCode;
    private String FWServiceType;
    private String UserName;
    private String ChnName;
    private String Password;
    private String Head;
    private String Mobile;
    private String Email;
    /**
     * The kind is kept twice, as a number here and as text in UserKindName, and the two are set
     * separately with nothing keeping them in step.
     */
    private int UserKind;
    private String CompanyCode;
    private String OrgName;
    private String PostName;
    private String IDCard;
    private String Sex;
    private String WorkCode;
    private String CompanySysType;
    /**
     * A plain int with no range check, left at 0 until setMenuValue is called.
     */
    private int MenuValue;
    private String CompanyType;
    private boolean ExistJG;
    private boolean NeedChangePassword;
    private boolean IsTempUser;
    private String DeptCode;
    private String UserKindName;
    private String HomeMenuType;
    private String ApplyArea;
    private int CatalogNum;
    /**
     * Unlike most fields, this flag is not printed by toString.
     */
    private boolean IsMobileVerify;

    /**
     * For a boolean field named IsMobileVerify the accessors drop the "Is", so bean introspection
     * sees the property as mobileVerify.
     */
    public boolean isMobileVerify() {
        return IsMobileVerify;
    }

    public void setMobileVerify(boolean mobileVerify) {
        IsMobileVerify = mobileVerify;
    }

    public String getFWServiceType() {
        return FWServiceType;
    }

    public void setFWServiceType(String FWServiceType) {
        this.FWServiceType = FWServiceType;
    }

    public String getAccountCode() {
        return AccountCode;
    }

    public void setAccountCode(String AccountCode) {
        this.AccountCode = AccountCode;
    }

    public String getUserKindName() {
        return UserKindName;
    }

    public void setUserKindName(String UserKindName) {
        this.UserKindName = UserKindName;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String DeptCode) {
        this.DeptCode = DeptCode;
    }

    /**
     * As with isMobileVerify, the accessors for IsTempUser expose the property as tempUser.
     */
    public boolean isTempUser() {
        return IsTempUser;
    }

    public void setTempUser(boolean TempUser) {
        IsTempUser = TempUser;
    }

    public boolean isNeedChangePassword() {
        return NeedChangePassword;
    }

    public void setNeedChangePassword(boolean NeedChangePassword) {
        this.NeedChangePassword = NeedChangePassword;
    }

    public boolean isExistJG() {
        return ExistJG;
    }

    public void setExistJG(boolean ExistJG) {
        this.ExistJG = ExistJG;
    }

    public int getMenuValue() {
        return MenuValue;
    }

    public void setMenuValue(int MenuValue) {
        this.MenuValue = MenuValue;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String CompanyType) {
        this.CompanyType = CompanyType;
    }

    public String getCompanySysType() {
        return CompanySysType;
    }

    public void setCompanySysType(String CompanySysType) {
        this.CompanySysType = CompanySysType;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public void setPostName(String PostName) {
        this.PostName = PostName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getWorkCode() {
        return WorkCode;
    }

    public void setWorkCode(String WorkCode) {
        this.WorkCode = WorkCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String ChnName) {
        this.ChnName = ChnName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String Head) {
        this.Head = Head;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public int getUserKind() {
        return UserKind;
    }

    public void setUserKind(int UserKind) {
        this.UserKind = UserKind;
    }

    public String getHomeMenuType() {
        return HomeMenuType;
    }

    public void setHomeMenuType(String HomeMenuType) {
        this.HomeMenuType = HomeMenuType;
    }

    public String getApplyArea() {
        return ApplyArea;
    }

    public void setApplyArea(String ApplyArea) {
        this.ApplyArea = ApplyArea;
    }

    public int getCatalogNum() {
        return CatalogNum;
    }

    public void setCatalogNum(int CatalogNum) {
        this.CatalogNum = CatalogNum;
    }

    /**
     * Prints every field except FWServiceType and IsMobileVerify, quoting string values and
     * printing numbers and flags bare. Unset strings show as null inside the quotes, for example
     * UserName='null'.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "AccountCode='" + AccountCode + '\'' +
                ", UserName='" + UserName + '\'' +
                ", ChnName='" + ChnName + '\'' +
                ", Password='" + Password + '\'' +
                ", Head='" + Head + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", UserKind=" + UserKind +
                ", CompanyCode='" + CompanyCode + '\'' +
                ", OrgName='" + OrgName + '\'' +
                ", PostName='" + PostName + '\'' +
                ", IDCard='" + IDCard + '\'' +
                ", Sex='" + Sex + '\'' +
                ", WorkCode='" + WorkCode + '\'' +
                ", CompanySysType='" + CompanySysType + '\'' +
                ", MenuValue=" + MenuValue +
                ", CompanyType='" + CompanyType + '\'' +
                ", ExistJG=" + ExistJG +
                ", NeedChangePassword=" + NeedChangePassword +
                ", IsTempUser=" + IsTempUser +
                ", DeptCode='" + DeptCode + '\'' +
                ", UserKindName='" + UserKindName + '\'' +
                ", HomeMenuType='" + HomeMenuType + '\'' +
                ", ApplyArea='" + ApplyArea + '\'' +
                ", CatalogNum=" + CatalogNum +
                '}';
    }
}

package com.dalrerio.rmc.hostinghome.entity;

/**
 * A post safety-responsibility letter. A new one is made locally with only CompanyCode set; an
 * existing one is read as a single object.
 */
public class ResponsibilityDepositPostDutyDetailBean {

    private int ID;
    private String CompanyCode;
    private String SourceCode;
    private String ChnName;
    private String OrgName;
    private String PostName;
    private String MainAttach;
    private String EditChnName;
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public String getMainAttach() {
        return MainAttach;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}

package com.dalrerio.rmc.hostinghome.entity;

/**
 * An appointment to the company's safety management body: who (ChnName, OrgName), to which post
 * (PostName) and since when (AppointDate). A new one is made locally with only CompanyCode set.
 */
public class SiteAppointmentBean {

    private int ID;
    private String CompanyCode;
    private String ChnName;
    private String OrgName;
    private String PostName;
    private String AppointDate;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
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

    public String getAppointDate() {
        return AppointDate;
    }
}

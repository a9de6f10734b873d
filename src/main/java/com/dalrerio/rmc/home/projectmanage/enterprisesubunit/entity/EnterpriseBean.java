package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity;

import java.io.Serializable;

/**
 * A company that can be chosen in the company picker. Serializable because lists of chosen
 * companies travel in Bundles. CompanyCode is what the screens opened for a chosen company
 * filter on; CompanyName is what the picker shows.
 */
public class EnterpriseBean implements Serializable {

    private String CompanyCode;
    private String CompanyName;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }
}

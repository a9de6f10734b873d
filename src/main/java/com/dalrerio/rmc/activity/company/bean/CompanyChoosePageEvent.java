package com.dalrerio.rmc.activity.company.bean;

import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;

import java.util.List;

/**
 * The companies chosen in the multi-select company picker, posted when the user taps "完成".
 * The list is the picker's own selection list.
 */
public class CompanyChoosePageEvent {

    private List<EnterpriseBean> companyBeans;

    public List<EnterpriseBean> getCompanyBeans() {
        return companyBeans;
    }

    public void setCompanyBeans(List<EnterpriseBean> companyBeans) {
        this.companyBeans = companyBeans;
    }
}

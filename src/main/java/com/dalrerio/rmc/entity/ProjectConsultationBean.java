package com.dalrerio.rmc.entity;

/**
 * A project row of the supervision project chooser, handed on whole in
 * ProjectProjectTaskChooseEvent when picked.
 */
public class ProjectConsultationBean {

    private String ProjectName;
    private String CustomerName;
    private String MainChnName;
    private String PartChnName;
    private String StartDate;
    private String EndDate;

    public String getProjectName() {
        return ProjectName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getMainChnName() {
        return MainChnName;
    }

    public String getPartChnName() {
        return PartChnName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}

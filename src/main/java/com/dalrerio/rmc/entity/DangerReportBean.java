package com.dalrerio.rmc.entity;

/**
 * A hidden-danger report of a check task (CTCode): the entity a new report starts from, and a
 * generated report. ReportType is 1 for a check report and 2 for a rectification report.
 */
public class DangerReportBean {
    private int ID;
    private String CTCode;
    private String ReportName;
    private int ReportType;
    private String CreateChnName;
    private String CreateDate;

    public int getID() {
        return ID;
    }

    public String getCTCode() {
        return CTCode;
    }

    public String getReportName() {
        return ReportName;
    }

    public int getReportType() {
        return ReportType;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getCreateDate() {
        return CreateDate;
    }
}

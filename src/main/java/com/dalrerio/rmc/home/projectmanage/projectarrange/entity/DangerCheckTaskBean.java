package com.dalrerio.rmc.home.projectmanage.projectarrange.entity;

/**
 * A finished check task of a check area. The two counts are whole numbers and read 0 when absent.
 */
public class DangerCheckTaskBean {

    private String CTCode;
    private String CheckTaskName;
    private String CheckNames;
    private String StartDate;
    private int HiddenDangerCnt;
    private int CorrectivedCnt;

    public String getCTCode() {
        return CTCode;
    }

    public String getCheckTaskName() {
        return CheckTaskName;
    }

    public String getCheckNames() {
        return CheckNames;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getHiddenDangerCnt() {
        return HiddenDangerCnt;
    }

    public int getCorrectivedCnt() {
        return CorrectivedCnt;
    }
}

package com.dalrerio.rmc.entity;

/**
 * A supervision check task: a row of a plan's task list and the record of its track view.
 * AllowEndAll comes from the server and reads false when absent.
 */
public class DangerCheckTaskTrackBean {
    private int ID;
    private String CTCode;
    private String CheckTaskName;
    private String CheckNames;
    private String StartDate;
    private String StatusName;
    private int HiddenDangerCnt;
    private int CorrectivedCnt;
    private boolean AllowEndAll;

    public int getID() {
        return ID;
    }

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

    public String getStatusName() {
        return StatusName;
    }

    public int getHiddenDangerCnt() {
        return HiddenDangerCnt;
    }

    public int getCorrectivedCnt() {
        return CorrectivedCnt;
    }

    public boolean isAllowEndAll() {
        return AllowEndAll;
    }
}

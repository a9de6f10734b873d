package com.dalrerio.rmc.entity;

/**
 * One check item of a check task, keyed by its law-gist code LGCode. An item counts as checked
 * once CheckResult holds text. The manual-gist form binds its fields to the text fields below.
 */
public class DangerCheckTaskDetailBean {

    private String LGCode;
    private String GistSource;
    private String CheckResult;
    private String HiddenDangerDesc;
    private String CorrectiveAdvise;
    private String HiddenDangerArea;
    private String CorrectiveMethod;

    public String getLGCode() {
        return LGCode;
    }

    public String getGistSource() {
        return GistSource;
    }

    public String getCheckResult() {
        return CheckResult;
    }

    public String getHiddenDangerDesc() {
        return HiddenDangerDesc;
    }

    public String getCorrectiveAdvise() {
        return CorrectiveAdvise;
    }

    public String getHiddenDangerArea() {
        return HiddenDangerArea;
    }

    public String getCorrectiveMethod() {
        return CorrectiveMethod;
    }
}

package com.dalrerio.rmc.entity;

/**
 * A check plan row. The Allow flags come from the server and decide which action buttons the row
 * shows; they read false when absent. CType "1" marks an enterprise plan, any other value a
 * supervision plan. equals is not overridden, so list removal matches this instance only.
 */
public class DangerCheckPlanBean {

    private int ID;
    private String CPCode;
    private String CType;
    private String CheckPlanName;
    private String CheckTypeName;
    private String CreateChnName;
    private String StatusName;
    private String CheckFrequencyName;
    private String StartDate;
    private String EndDate;
    private String ProjectName;
    private String TemplateID;
    private String TemplateName;
    private boolean AllowDelete;
    private boolean AllowPublish;
    private boolean AllowRevoke;
    private boolean AllowEdit;
    private boolean AllowEnd;
    private boolean AllowTrack;

    public int getID() {
        return ID;
    }

    public String getCPCode() {
        return CPCode;
    }

    public String getCType() {
        return CType;
    }

    public String getCheckPlanName() {
        return CheckPlanName;
    }

    public String getCheckTypeName() {
        return CheckTypeName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getCheckFrequencyName() {
        return CheckFrequencyName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getTemplateID() {
        return TemplateID;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public boolean isAllowDelete() {
        return AllowDelete;
    }

    public boolean isAllowPublish() {
        return AllowPublish;
    }

    public boolean isAllowRevoke() {
        return AllowRevoke;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public boolean isAllowEnd() {
        return AllowEnd;
    }

    public boolean isAllowTrack() {
        return AllowTrack;
    }
}

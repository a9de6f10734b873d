package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * One supervision log entry of a dangerous operation. Serializable because the log list hands it
 * to the record screen in a Bundle. AbnormalStatus is "Y" for normal and anything else for
 * abnormal; ImgAttach holds image addresses joined by ";". equals is not overridden, so removing it
 * from a list matches this instance only.
 */
public class OperationDangerousAbnormalBean implements Serializable {

    private int ID;
    private String CreateChnName;
    private String AbnormalDate;
    private String AbnormalStatus;
    private String ImgAttach;
    private String AbnormalDescription;
    private String CorrectiveScheme;
    private String CorrectiveAttachs;
    private String SignAttach;

    public int getID() {
        return ID;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getAbnormalDate() {
        return AbnormalDate;
    }

    public String getAbnormalStatus() {
        return AbnormalStatus;
    }

    public void setAbnormalStatus(String abnormalStatus) {
        AbnormalStatus = abnormalStatus;
    }

    public String getImgAttach() {
        return ImgAttach;
    }

    public String getAbnormalDescription() {
        return AbnormalDescription;
    }

    public String getCorrectiveScheme() {
        return CorrectiveScheme;
    }

    public String getCorrectiveAttachs() {
        return CorrectiveAttachs;
    }

    public String getSignAttach() {
        return SignAttach;
    }
}

package com.dalrerio.rmc.entity.common;

/**
 * One step of a record's audit trail: who audited, when, the result and the opinion.
 */
public class AuditHistoryBean {

    private String AuditChnName;
    private String AuditDate;
    private String AuditResultName;
    private String AuditOpinion;

    public String getAuditChnName() {
        return AuditChnName;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public String getAuditResultName() {
        return AuditResultName;
    }

    public String getAuditOpinion() {
        return AuditOpinion;
    }
}

package com.dalrerio.rmc.entity;

/**
 * A check template (检查表) of one list type: the company's, the public or the user's own.
 */
public class DangerCheckTemplateBean {

    private int ID;
    private String TemplateName;
    private String CheckTypeName;

    public int getID() {
        return ID;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public String getCheckTypeName() {
        return CheckTypeName;
    }
}

package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A check object; the classify list shows one tab per object, titled with CName. Serializable
 * because the list of objects travels as an Intent extra. Unlike most beans its ID is a String.
 */
public class DangerCheckObjectBean implements Serializable {

    private String ID;
    private String CCode;
    private String CName;

    public String getID() {
        return ID;
    }

    public String getCCode() {
        return CCode;
    }

    public String getCName() {
        return CName;
    }
}

package com.dalrerio.rmc.hostinghome.entity;

/**
 * A document a company files under a menu number (0202 责任制文件, 0201 任命书文件), with who last
 * changed it and when.
 */
public class ResponsibilityDepositFileBean {

    private int ID;
    private String FileName;
    private String EditChnName;
    private String EditDate;

    public String getFileName() {
        return FileName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}

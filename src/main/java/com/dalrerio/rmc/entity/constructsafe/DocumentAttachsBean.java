package com.dalrerio.rmc.entity.constructsafe;

/**
 * A required document of a project or order, with the files the user attached to it. The JSON
 * keys are the field names.
 */
public class DocumentAttachsBean {
    private int ID;
    private String FileName;
    /**
     * The attached files as the JSON text that LabelFileEdit shows.
     */
    private String UserAttachs;
    /**
     * 1 means the document must be attached before saving; any other value leaves it optional.
     */
    private int IsMust;

    public int getID() {
        return ID;
    }

    public String getFileName() {
        return FileName;
    }

    public String getUserAttachs() {
        return UserAttachs;
    }

    public int getIsMust() {
        return IsMust;
    }
}

package com.dalrerio.rmc.entity;

/**
 * A hidden-danger category from the law-gist directory, read as a bare JSON array. DCode is the
 * value kept and compared; DName is shown; DType "1" marks the first group of the grid.
 */
public class DangerCheckHiddenTypeBean {

    private String DCode;
    private String DName;
    private String DType;

    public String getDCode() {
        return DCode;
    }

    public String getDName() {
        return DName;
    }

    public String getDType() {
        return DType;
    }
}

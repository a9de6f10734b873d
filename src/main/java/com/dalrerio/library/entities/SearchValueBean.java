package com.dalrerio.library.entities;

/**
 * One filter condition, read from {"Name", "Value", "Operator", "DataType"} as
 * BaseFragment.parseJsonData writes it, e.g. CreateDate >= "2024-01-31" of type String.
 */
public class SearchValueBean {
    private String Name;
    private String Value;
    private String Operator;
    private String DataType;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public String getOperator() {
        return Operator;
    }

    public String getDataType() {
        return DataType;
    }
}

/*
 * Holds one fire equipment record as the server sends it. Every field is private, with a getter
 * and no setter, so values reach it only through parsing.
 */
package com.dalrerio.rmc.hostinghome.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A piece of fire equipment on site. TypeCode/TypeName and Frequency/FrequencyName are value and
 * display pairs; FrequencyList holds the frequency options the detail answer supplies.
 */
public class SiteFireEquipmentBean {

    private int ID;
    private String CompanyCode;
    private String Code;
    private String TypeCode;
    private String TypeName;
    /**
     * CheckDay and NextCheckDay are date strings; the list formats NextCheckDay with
     * TimeUtil.dateFormat before showing it.
     */
    private String CheckDay;
    private String NextCheckDay;
    private String Location;
    private String Specifications;
    /**
     * Cnt is text, not a number; the list shows 0 in its place when it is empty.
     */
    private String Cnt;
    private String Frequency;
    private String FrequencyName;
    private List<IDNameBean> FrequencyList;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCode() {
        return Code;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getCheckDay() {
        return CheckDay;
    }

    public String getNextCheckDay() {
        return NextCheckDay;
    }

    public String getLocation() {
        return Location;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public String getCnt() {
        return Cnt;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getFrequencyName() {
        return FrequencyName;
    }

    public List<IDNameBean> getFrequencyList() {
        return FrequencyList;
    }
}

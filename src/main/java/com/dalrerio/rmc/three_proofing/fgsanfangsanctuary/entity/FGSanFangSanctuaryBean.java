/*
 * Holds one shelter record for the shelter list and its editor. The list reads the name, address
 * and ID from it. Lat and Lng are the only fields with setters; the shown code reads the rest but
 * never writes them.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A flood shelter. Lat and Lng are coordinate strings that only the map picker changes. Area is a
 * number and reads 0 when absent.
 */
public class FGSanFangSanctuaryBean {

    /**
     * An int that reads 0 when absent. It goes to showRow as the row's ID.
     */
    private int ID;
    private String Lat;
    private String Lng;
    private String Address;
    private String SanctuaryName;
    private String SanctuaryType;
    /**
     * A list of IDNameBean entries kept next to the SanctuaryType string. The bean itself does not
     * link the two.
     */
    private List<IDNameBean> SanctuaryTypeList;
    private double Area;
    /**
     * PeopleCnt and MaxPeopleCnt are strings, unlike Area, so when they are absent they are null
     * rather than 0.
     */
    private String PeopleCnt;
    private String MaxPeopleCnt;
    /**
     * The build date is stored as text with no parsing here.
     */
    private String BuildDate;
    private String DailyManager;
    private String MainPeople;
    private String MainPhone;

    public int getID() {
        return ID;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getAddress() {
        return Address;
    }

    public String getSanctuaryName() {
        return SanctuaryName;
    }

    public String getSanctuaryType() {
        return SanctuaryType;
    }

    public List<IDNameBean> getSanctuaryTypeList() {
        return SanctuaryTypeList;
    }

    public double getArea() {
        return Area;
    }

    public String getPeopleCnt() {
        return PeopleCnt;
    }

    public String getMaxPeopleCnt() {
        return MaxPeopleCnt;
    }

    public String getBuildDate() {
        return BuildDate;
    }

    public String getDailyManager() {
        return DailyManager;
    }

    public String getMainPeople() {
        return MainPeople;
    }

    public String getMainPhone() {
        return MainPhone;
    }
}

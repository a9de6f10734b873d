/*
 * Holds one reservoir record for the reservoir list and its editor. The fragment reads the name,
 * address and ID from it. Lat and Lng are the only fields with setters, so the shown code reads
 * every other field but never writes it.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.entity;

/**
 * A reservoir. Lat and Lng are coordinate strings that only the map picker changes. Volume and the
 * two water levels are numbers and read 0 when absent.
 */
public class FGSanFangReservoirBean {

    /**
     * An int that reads 0 when it is absent. The list passes it to showRow as the row's ID.
     */
    private int ID;
    private String CompanyCode;
    private String Lat;
    private String Lng;
    private String Address;
    private String ReservoirName;
    /**
     * Volume, WaterLevel and WaterLevel2 are doubles, not strings, so a missing value and a real 0
     * look the same to any caller.
     */
    private double Volume;
    private double WaterLevel;
    private double WaterLevel2;
    /**
     * The date is kept as text. Nothing here parses or formats it.
     */
    private String ModifyDate;
    private String Dispatch;
    private String MainPeople;
    private String MainPhone;
    private String DailyManager;
    /**
     * Unlike the main contact (MainPeople, MainPhone), the daily manager's name and phone are
     * stored as a pair of plain strings.
     */
    private String DailyManagePhone;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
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

    public String getReservoirName() {
        return ReservoirName;
    }

    public double getVolume() {
        return Volume;
    }

    public double getWaterLevel() {
        return WaterLevel;
    }

    public double getWaterLevel2() {
        return WaterLevel2;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public String getDispatch() {
        return Dispatch;
    }

    public String getMainPeople() {
        return MainPeople;
    }

    public String getMainPhone() {
        return MainPhone;
    }

    public String getDailyManager() {
        return DailyManager;
    }

    public String getDailyManagePhone() {
        return DailyManagePhone;
    }
}

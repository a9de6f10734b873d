package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A flood-material warehouse with its item rows. Details stays null until set; ItemNameList holds
 * the item-name options handed to the row editor (Gson fills it as an ArrayList, so it can go into
 * a Bundle as it is).
 */
public class FGSanFangMaterialWarehouseAddAndModifyBean {

    private int ID;
    private String CompanyCode;
    private String Lat;
    private String Lng;
    private String Address;
    private String WarehouseName;
    private String MainPeople;
    private String MainPhone;
    private List<FGSanFangMaterialWarehouseAddDetailsBean> Details;
    private List<IDNameBean> ItemNameList;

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

    public String getWarehouseName() {
        return WarehouseName;
    }

    public String getMainPeople() {
        return MainPeople;
    }

    public String getMainPhone() {
        return MainPhone;
    }

    public List<FGSanFangMaterialWarehouseAddDetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<FGSanFangMaterialWarehouseAddDetailsBean> details) {
        Details = details;
    }

    public List<IDNameBean> getItemNameList() {
        return ItemNameList;
    }
}

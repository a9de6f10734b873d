/*
 * Holds one selectable option for a picker: code, name, number fields, full name, order, a text
 * count, an ID, and an isChecked selection flag. All members are plain getters and setters.
 * toString prints every field except isChecked.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

public class PickerBean implements Serializable {

    private String DCode;
    private String DName;
    private String DNo;
    private String DPNo;
    private String DFullName;
    /**
     * A plain int with no uniqueness check, and it defaults to 0 when unset.
     */
    private int Order;
    private String TrainResCnt;
    private int ID;
    /**
     * Defaults to false, so a new bean starts unselected. It is read through isChecked and written
     * through setChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDFullName() {
        return DFullName;
    }

    public void setDFullName(String DFullName) {
        this.DFullName = DFullName;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public String getTrainResCnt() {
        return TrainResCnt;
    }

    public void setTrainResCnt(String trainResCnt) {
        TrainResCnt = trainResCnt;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDCode() {
        return DCode;
    }

    public void setDCode(String DCode) {
        this.DCode = DCode;
    }

    public String getDName() {
        return DName;
    }

    public void setDName(String DName) {
        this.DName = DName;
    }

    public String getDNo() {
        return DNo;
    }

    public void setDNo(String DNo) {
        this.DNo = DNo;
    }

    public String getDPNo() {
        return DPNo;
    }

    public void setDPNo(String DPNo) {
        this.DPNo = DPNo;
    }

    /**
     * Leaves out isChecked, so two beans that differ only in selection print the same text. With
     * no equals override, two beans are equal only if they are the same object.
     */
    @Override
    public String toString() {
        return "PickerBean{" +
                "DCode='" + DCode + '\'' +
                ", DName='" + DName + '\'' +
                ", DNo='" + DNo + '\'' +
                ", DPNo='" + DPNo + '\'' +
                ", DFullName='" + DFullName + '\'' +
                ", Order=" + Order +
                ", TrainResCnt='" + TrainResCnt + '\'' +
                ", ID=" + ID +
                '}';
    }
}

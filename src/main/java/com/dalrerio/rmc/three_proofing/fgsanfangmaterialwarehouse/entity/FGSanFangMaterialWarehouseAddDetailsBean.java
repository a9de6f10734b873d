package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity;

import java.io.Serializable;

/**
 * One item row of a material warehouse. Serializable because the row travels to the row editor in
 * a Bundle; the editor posts it back as an EventBus event.
 */
public class FGSanFangMaterialWarehouseAddDetailsBean implements Serializable {

    /**
     * Row index on the warehouse screen, set when the row is shown. It starts at -1, so a row the
     * editor creates is appended, while one with an index of 0 or more replaces that row.
     */
    private int position = -1;
    private int ID;
    private String ItemName;
    private String ItemSpecification;
    private String Quantity;
    private int SEQ;
    private int Order;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getID() {
        return ID;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemSpecification() {
        return ItemSpecification;
    }

    public void setItemSpecification(String itemSpecification) {
        ItemSpecification = itemSpecification;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public int getSEQ() {
        return SEQ;
    }

    public int getOrder() {
        return Order;
    }
}

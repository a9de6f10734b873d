/*
 * Describes one place entry of a rental order, the element type of RentalOrderBean's Details3
 * list: place and project IDs and names, address, use type, area, an ID and a SEQ value, each with
 * a plain getter and setter.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

public class RentalOrderPlaceBean {

    private int PlaceID;
    private String PlaceName;
    private String Address;
    private int ProjectID;
    private String ProjectName;
    private String UseType;
    /**
     * Defaults to 0.0, and nothing here checks that it is positive.
     */
    private double Area;
    private int ID;
    /**
     * Defaults to 0. The class never reads it except in getSEQ.
     */
    private int SEQ;

    public int getPlaceID() {
        return PlaceID;
    }

    /**
     * Every setter here names its parameter exactly like the field, so this. is what makes each
     * assignment reach the field. Without it, the field would keep its default.
     */
    public void setPlaceID(int PlaceID) {
        this.PlaceID = PlaceID;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String PlaceName) {
        this.PlaceName = PlaceName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getProjectID() {
        return ProjectID;
    }

    public void setProjectID(int ProjectID) {
        this.ProjectID = ProjectID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String UseType) {
        this.UseType = UseType;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double Area) {
        this.Area = Area;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getSEQ() {
        return SEQ;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }
}

/*
 * Serializable holder pairing an ID with a display name, plus optional Extra and exist strings. It
 * does not override equals, so SelectDialog2's duplicate check compares references, not IDs.
 */
package com.dalrerio.library.entities;

import java.io.Serializable;

public class IDNameBean implements Serializable {
    private String ID;
    private String Name;
    private String Extra;
    private String exist;

    public String getExtra() {
        return Extra;
    }

    public void setExtra(String extra) {
        Extra = extra;
    }
    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public IDNameBean() {
    }

    /**
     * Sets ID, name and exist; Extra stays null.
     */
    public IDNameBean(String ID, String name, String exist) {
        this.ID = ID;
        Name = name;
        this.exist = exist;
    }


    public IDNameBean(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Only ID and Name are printed; Extra and exist are left out.
     */
    @Override
    public String toString() {
        return "IDNameBean{" +
                "ID='" + ID + '\'' +
                ", Name='" + Name + '\'' +
                '}';
    }
}

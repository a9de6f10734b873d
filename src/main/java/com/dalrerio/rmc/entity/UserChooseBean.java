package com.dalrerio.rmc.entity;

/**
 * A user picked in the user chooser and handed back in UserChooseEvent. UserName is the login
 * name the forms store as value; ChnName is the display name.
 */
public class UserChooseBean {

    private String UserName;
    private String ChnName;

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }
}

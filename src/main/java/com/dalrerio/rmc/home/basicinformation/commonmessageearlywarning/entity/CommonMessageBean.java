package com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity;

/**
 * A message of the user's task list.
 */
public class CommonMessageBean {

    private String Title;
    private String Content;
    private String CreateDate;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateDate() {
        return CreateDate;
    }
}

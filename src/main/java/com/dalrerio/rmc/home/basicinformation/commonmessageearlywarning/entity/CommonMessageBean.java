package com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity;

/**
 * A message of the user's task list. RecordType names the kind of record it is about, which
 * CommonMessageHelper opens.
 */
public class CommonMessageBean {

    private String Title;
    private String Content;
    private String CreateDate;
    private String RecordType;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getRecordType() {
        return RecordType;
    }
}

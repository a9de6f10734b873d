package com.dalrerio.rmc.entity.common;

/**
 * An attached document: in a risk point's NotifyCardList, a unit area's ListPlan and
 * ListOpRegulation, and the attachment list of a document type. Name is the file's name, Url its
 * path on the server, as in the attachment JSON that LabelFileEdit shows.
 */
public class CommonAttachBean {

    private String Name;
    private String Url;

    public String getName() {
        return Name;
    }

    public String getUrl() {
        return Url;
    }
}

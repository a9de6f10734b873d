package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * Analysis record of a dangerous operation, read as one object (not a page) from the analysis
 * detail request. Only its Details list is read; it stays null when the answer has none.
 */
public class DangerousAnalysisBean {

    private List<DangerousOperationBean.Details3Bean> Details;

    public List<DangerousOperationBean.Details3Bean> getDetails() {
        return Details;
    }
}

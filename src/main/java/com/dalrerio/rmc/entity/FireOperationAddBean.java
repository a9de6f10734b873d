package com.dalrerio.rmc.entity;

/**
 * Local holder of the person or analysis being added on the dangerous-operation add screen. It is
 * never parsed from JSON: the screen builds it and hands this same object on in
 * FireOperationAddEvent, so the receiver sees the edited Details2Bean and Details3Bean themselves.
 */
public class FireOperationAddBean {

    private DangerousOperationBean.Details2Bean details2Bean;
    private DangerousOperationBean.Details3Bean details3Bean;

    public DangerousOperationBean.Details2Bean getDetails2Bean() {
        return details2Bean;
    }

    public void setDetails2Bean(DangerousOperationBean.Details2Bean details2Bean) {
        this.details2Bean = details2Bean;
    }

    public DangerousOperationBean.Details3Bean getDetails3Bean() {
        return details3Bean;
    }

    public void setDetails3Bean(DangerousOperationBean.Details3Bean details3Bean) {
        this.details3Bean = details3Bean;
    }
}

/*
 * Hands one ConstructSafeCompanyBean to subscribers; getBean returns the very reference the
 * constructor got, null included.
 */
package ygfx.event;

import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeCompanyBean;

/**
 * The construction company picked in the company chooser.
 */
public class ConstructSafeCompanyChooseEvent {

    private ConstructSafeCompanyBean bean;

    public ConstructSafeCompanyChooseEvent(ConstructSafeCompanyBean bean) {
        this.bean = bean;
    }

    public ConstructSafeCompanyBean getBean() {
        return bean;
    }
}

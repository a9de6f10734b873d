package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckPlanBean;

/**
 * A check plan was ended. The list of ended plans puts the plan at its top.
 */
public class DangerCheckPlanEndEvent {

    private DangerCheckPlanBean bean;

    public DangerCheckPlanEndEvent(DangerCheckPlanBean bean) {
        this.bean = bean;
    }

    public DangerCheckPlanBean getBean() {
        return bean;
    }
}

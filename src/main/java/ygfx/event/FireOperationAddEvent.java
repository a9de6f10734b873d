package ygfx.event;

import com.dalrerio.rmc.entity.FireOperationAddBean;

/**
 * Hands a person ("addOperation") or an analysis ("addAnalyze") from the add screen back to the
 * operation table. The bean is the add screen's own object, not a copy.
 */
public class FireOperationAddEvent {

    private String type;
    private FireOperationAddBean fireOperationAddBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FireOperationAddBean getFireOperationAddBean() {
        return fireOperationAddBean;
    }

    public void setFireOperationAddBean(FireOperationAddBean fireOperationAddBean) {
        this.fireOperationAddBean = fireOperationAddBean;
    }
}

package com.dalrerio.library.widget;

/**
 * Posted on EventBus by a CheckGroupEdit holding the custom item when the user toggles a box.
 * isbool is true when the custom item is not checked: the screen then hides and clears its
 * custom text field.
 */
public class CheckGroupBean {

    private boolean isbool;

    public CheckGroupBean(boolean isbool) {
        this.isbool = isbool;
    }

    public boolean isIsbool() {
        return isbool;
    }
}

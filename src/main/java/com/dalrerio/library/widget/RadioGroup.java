package com.dalrerio.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's radio group: the platform RadioGroup under the name the check-item layouts use.
 */
public class RadioGroup extends android.widget.RadioGroup {

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

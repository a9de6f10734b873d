package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A read-only row: title and shown text. Pickers fill it with setValue(name, code); getValue then
 * gives the code and getDisplayValue the name. A click listener set on it gets the edit itself.
 */
public class LabelEdit extends BaseEdit<LabelEdit> {

    public LabelEdit(Context context) {
        this(context, null);
    }

    public LabelEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(new TextView(context));
    }

    /**
     * The stored value: the code given to setValue(display, value), or the text given to
     * setValue(text).
     */
    @Override
    public String getValue() {
        return getmValue();
    }
}

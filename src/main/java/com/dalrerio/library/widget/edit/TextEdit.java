package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A row with a one-line text input. getValue is the typed text; a hidden value set with
 * setValue(display, value) is read with getmValue.
 */
public class TextEdit extends BaseEdit<TextEdit> {

    protected final EditText mEdit;

    public TextEdit(Context context) {
        this(context, null);
    }

    public TextEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEdit = new EditText(context);
        mEdit.setBackground(null);
        mEdit.setSingleLine(true);
        setContentView(mEdit);
    }

    /**
     * A phone keypad.
     */
    public TextEdit setMobile() {
        mEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        return this;
    }

    /**
     * A decimal number with at most two decimals; input that would break that is refused.
     */
    public TextEdit setMoney2() {
        mEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
        return this;
    }
}

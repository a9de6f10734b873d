/*
 * Turns the one-line input of TextEdit into a text box at least three lines tall, with text
 * starting at the top-left corner.
 */
package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A TextEdit whose input takes several lines (addresses, remarks, descriptions).
 */
public class MemoEdit extends TextEdit {

    public MemoEdit(Context context) {
        this(context, null);
    }

    public MemoEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemoEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the TextEdit constructor, which made the input single-line, so it undoes that
        // and puts the multi-line flag into the input type.
        mEdit.setSingleLine(false);
        mEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEdit.setMinLines(3);
        mEdit.setGravity(Gravity.TOP | Gravity.START);
    }
}

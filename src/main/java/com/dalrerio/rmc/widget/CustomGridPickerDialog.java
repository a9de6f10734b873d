package com.dalrerio.rmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A picker panel laid over a list screen (not a Dialog window). It starts hidden; its choices are
 * the checkable views put into it.
 */
public class CustomGridPickerDialog extends FrameLayout {

    public CustomGridPickerDialog(Context context) {
        this(context, null);
    }

    public CustomGridPickerDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGridPickerDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /**
     * Hides the panel (GONE); with reset its choices are cleared too, otherwise they are kept.
     */
    public void dismiss(boolean reset) {
        setVisibility(GONE);
        if (reset) {
            restoreDialog();
        }
    }

    /**
     * Clears every choice and leaves the visibility alone.
     */
    public void restoreDialog() {
        uncheck(this);
    }

    private static void uncheck(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheck((ViewGroup) child);
            }
        }
    }
}

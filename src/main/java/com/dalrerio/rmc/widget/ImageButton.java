package com.dalrerio.rmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An icon with optional text: a TextView whose icon is given in the layout as a compound drawable
 * (android:drawableLeft). It becomes clickable once a click listener is set.
 */
public class ImageButton extends TextView {

    public ImageButton(Context context) {
        super(context);
    }

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

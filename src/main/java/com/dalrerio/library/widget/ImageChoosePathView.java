package com.dalrerio.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageChooseView for forms that keep the local file paths of the chosen images.
 */
public class ImageChoosePathView extends ImageChooseView {

    public ImageChoosePathView(Context context) {
        this(context, null);
    }

    public ImageChoosePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageChoosePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The read-only twin of ImageChooseEdit: the same ';'-joined paths shown as thumbnails, with no
 * adding or removing.
 */
public class ImagePreviewEdit extends ImageChooseEdit {

    public ImagePreviewEdit(Context context) {
        this(context, null);
    }

    public ImagePreviewEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePreviewEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImages.setPhotoAndEditAble(false);
    }
}

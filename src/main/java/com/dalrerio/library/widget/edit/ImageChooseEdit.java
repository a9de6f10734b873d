package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrerio.library.widget.ImageChooseView;

/**
 * A title above an ImageChooseView: images are picked and removed here, and the value is their
 * ';'-joined paths, at most the max count.
 */
public class ImageChooseEdit extends BaseEdit<ImageChooseEdit> {

    protected final ImageChooseView mImages;

    public ImageChooseEdit(Context context) {
        this(context, null);
    }

    public ImageChooseEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageChooseEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImages = new ImageChooseView(context);
        setContentView(mImages);
        setTopTitle("");
    }

    public ImageChooseEdit setMaxImgCnt(int max) {
        mImages.setMaxCount(max);
        return this;
    }

    /**
     * True also offers the camera; false leaves the images to be looked at only.
     */
    public ImageChooseEdit setPhotoAndEditAble(boolean able) {
        mImages.setPhotoAndEditAble(able);
        return this;
    }

    /**
     * View.setTag that can be chained.
     */
    public ImageChooseEdit setTag(String tag) {
        super.setTag(tag);
        return this;
    }

    @Override
    public ImageChooseEdit setValue(String paths) {
        mImages.setValue(paths);
        return this;
    }

    @Override
    public String getValue() {
        return mImages.getValue();
    }
}

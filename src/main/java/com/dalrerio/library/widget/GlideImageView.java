package com.dalrerio.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrerio.library.commons.UrlUtils;

import java.io.File;

/**
 * An ImageView that loads its picture with Glide from a local file or a server path.
 */
public class GlideImageView extends ImageView {

    public GlideImageView(Context context) {
        this(context, null);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An existing local file is loaded as it is; any other path goes through
     * UrlUtils.combineUrl. Null or "" clears the picture.
     */
    public void setImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(this);
            setImageDrawable(null);
        } else if (new File(url).isFile()) {
            Glide.with(getContext()).load(new File(url)).into(this);
        } else {
            Glide.with(getContext()).load(UrlUtils.combineUrl(url)).into(this);
        }
    }
}

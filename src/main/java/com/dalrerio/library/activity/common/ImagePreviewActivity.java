/*
 * Pages through the images with one ImageView per page. Glide loads each image when its page is
 * created, and the view is removed again when the pager destroys that page. The layout's root view
 * is cast to ViewPager, so base_image_preview must have a ViewPager as its root.
 */
package com.dalrerio.library.activity.common;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrerio.library.R;
import com.dalrerio.library.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of the "data" extra (a list of Uri), one page each, starting at the first.
 */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    protected int getViewLayout() {
        return R.layout.base_image_preview;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("图片预览");
        List<Uri> data = (List<Uri>) getIntent().getSerializableExtra("data");
        // A missing extra gives an empty list, so the pager shows no pages instead of failing on a
        // null list.
        final List<Uri> uris = data == null ? new ArrayList<Uri>() : data;
        ((ViewPager) rootView).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, as instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Glide.with(activity) ties the load to this activity's lifecycle.
                Glide.with(ImagePreviewActivity.this).load(uris.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}

/*
 * Keeps a scrollable row of tab texts in step with the pages of a ViewPager's adapter.
 * setViewPager registers mPageListener and builds the tabs; notifyDataSetChanged reads mPager
 * without a null check, so it may only be called after setViewPager. updateTabs restyles every tab
 * from the shared state: the pager's current page, mAllowWidthFull and mDarkMode. It runs after
 * each rebuild, each page selection and each setting change. Page callbacks pass through unchanged
 * to the delegate.
 */
package com.dalrerio.library.widget.pagerSlidingTabStrip;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * A horizontal row of tab texts bound to a ViewPager: tapping a tab selects its page, and the
 * selected tab's text is bold and coloured. Its own page listener forwards every callback to the
 * one set with setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout mTabs;
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegate;
    private boolean mAllowWidthFull = true;
    private boolean mDarkMode;

    /**
     * Only onPageSelected does work of its own: it restyles the tabs before the delegate hears of
     * the new page.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mDelegate != null) {
                mDelegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateTabs();
            if (mDelegate != null) {
                mDelegate.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mDelegate != null) {
                mDelegate.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // No tabs exist yet, so this only sets the background colour.
        updateTabs();
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // Removing first means a second call with the same pager does not register the listener
        // twice, which would double every forwarded callback.
        pager.removeOnPageChangeListener(mPageListener);
        pager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    /**
     * Builds one tab per page of the pager's adapter.
     */
    public void notifyDataSetChanged() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        // A pager with no adapter gives an empty strip.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each click listener keeps its own index. For example, the third tab holds 2 and
            // selects page 2.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab);
        }
        updateTabs();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegate = listener;
    }

    /**
     * Whether tabs narrower than the strip stretch to share its width (the default).
     */
    public void setAllowWidthFull(boolean allow) {
        mAllowWidthFull = allow;
        // Fill viewport stretches the row to the strip's width. The zero-width, weight-1 params in
        // updateTabs then split that width evenly, so three tabs in a 900px strip get 300px each.
        setFillViewport(allow);
        updateTabs();
    }

    /**
     * Dark background with light texts, for tabs built now and later.
     */
    public void setDarkMode() {
        mDarkMode = true;
        updateTabs();
    }

    private void updateTabs() {
        setBackgroundColor(getResources().getColor(mDarkMode ? R.color.c_333333 : R.color.color_white));
        // -1 before any pager is set, so no tab is styled as selected.
        int selected = mPager == null ? -1 : mPager.getCurrentItem();
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            // New params are set on every pass, so a change to mAllowWidthFull also reaches tabs
            // built earlier.
            tab.setLayoutParams(mAllowWidthFull
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.getPaint().setFakeBoldText(i == selected);
            // The selected tab is white in dark mode and blue otherwise; every other tab is gray3.
            int color = i == selected ? (mDarkMode ? R.color.color_white : R.color.blue) : R.color.gray3;
            tab.setTextColor(getResources().getColor(color));
            tab.invalidate();
        }
        // Changed tab widths need a new layout pass; the invalidate above only redraws the text.
        requestLayout();
    }
}

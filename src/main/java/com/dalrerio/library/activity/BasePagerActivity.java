/*
 * Builds one tab per PagerSlidingInfo when initView runs. mPages keeps each page fragment under
 * its position from creation until the adapter destroys it, which lets getCurrentFragment find the
 * selected one. A popup search goes only to the selected tab, through the narrowed searchTargets.
 * refreshLoadData instead walks every BaseFragment the fragment manager holds. Calls that use the
 * pager or tab strip need initView to have run first.
 */
package com.dalrerio.library.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tabs over a ViewPager of fragments, one per PagerSlidingInfo of getPagerInfoList (called in
 * initView). A layout replacing base_pager keeps the ids psts_tabs, rl_refresh and ll_filter
 * (holding a TextView and an ImageView) and one ViewPager. A popup search goes to the current
 * tab's fragment.
 */
public abstract class BasePagerActivity extends BaseActivity {

    protected PagerSlidingTabStrip mPstsTabs;
    protected TextView tvFilter;
    protected ImageView ivFilter;
    private View mFilterView;
    private ViewPager mViewPager;
    private final SparseArray<Fragment> mPages = new SparseArray<>();

    protected abstract List<PagerSlidingInfo> getPagerInfoList();

    @Override
    protected int getViewLayout() {
        return R.layout.base_pager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mPstsTabs = (PagerSlidingTabStrip) findViewById(R.id.psts_tabs);
        // Depth-first, so the first ViewPager in the layout is used, even when it is nested.
        mViewPager = findFirst(rootView, ViewPager.class);
        // The state adapter adds its fragments under the pager's id, so a pager without an id is
        // given vp_pager.
        if (mViewPager.getId() == View.NO_ID) {
            mViewPager.setId(R.id.vp_pager);
        }
        // ll_filter is optional; without it tvFilter and ivFilter stay null.
        mFilterView = findViewById(R.id.ll_filter);
        if (mFilterView != null) {
            mFilterView.setOnClickListener(this);
            tvFilter = findFirst(mFilterView, TextView.class);
            ivFilter = findFirst(mFilterView, ImageView.class);
        }
        refreshTabs(getPagerInfoList());
    }

    /**
     * Replaces all tabs and their fragments; an empty list shows none.
     */
    public void refreshTabs(List<PagerSlidingInfo> infos) {
        // A copy, so later changes to the caller's list cannot change the count the adapter
        // reports.
        final List<PagerSlidingInfo> tabs = new ArrayList<>(infos);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                PagerSlidingInfo info = tabs.get(position);
                return Fragment.instantiate(BasePagerActivity.this, info.clss.getName(), info.args);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The adapter may return a fragment it already holds or restored; either way it is
                // recorded under its position.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                mPages.put(position, fragment);
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Dropping the entry keeps mPages to live pages only, so a destroyed page is never
                // returned as current.
                mPages.remove(position);
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).title;
            }
        });
        // Set after the adapter, because the strip reads the count and titles from it.
        mPstsTabs.setViewPager(mViewPager);
    }

    /**
     * Fragment of the selected tab; null when there is none.
     */
    public Fragment getCurrentFragment() {
        // SparseArray.get gives null for a position whose page has not been created yet.
        return mPages.get(mViewPager.getCurrentItem());
    }

    public int getCurrentPostion() {
        return mViewPager.getCurrentItem();
    }

    public void setFilterView(String text, Drawable icon) {
        tvFilter.setText(text);
        ivFilter.setImageDrawable(icon);
    }

    public void showFilterView(boolean show) {
        mFilterView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads every tab fragment that exists.
     */
    @Override
    public void refreshLoadData() {
        // super.searchTargets collects every BaseFragment of the fragment manager, not only the
        // current tab.
        for (BaseFragment fragment : super.searchTargets()) {
            fragment.refreshLoadData();
        }
    }

    @Override
    List<BaseFragment> searchTargets() {
        Fragment current = getCurrentFragment();
        return current instanceof BaseFragment
                ? Collections.singletonList((BaseFragment) current)
                : Collections.<BaseFragment>emptyList();
    }

    /**
     * First view of the given class in a depth-first walk, the view itself included.
     */
    private static <V extends View> V findFirst(View view, Class<V> cls) {
        // The view itself is checked first, so a TextView passed in is returned as is.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

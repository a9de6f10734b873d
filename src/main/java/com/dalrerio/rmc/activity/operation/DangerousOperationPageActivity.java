/*
 * Tabbed list screen for dangerous operations, with six tabs that each host a
 * DangerousOperationListFragment given a "type" argument for its category. The title bar's add
 * action opens the edit screen for the category of the tab now shown. A search popup is set up
 * with a hint naming the searchable fields. Selecting another tab tears that popup down.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.fragment.operation.DangerousOperationListFragment;

import java.util.ArrayList;
import java.util.List;

public class DangerousOperationPageActivity extends BasePagerActivity {


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        getTitleBar().setTitle("危险作业", false);
        getTitleBar().setRightText("新增作业", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add action does nothing unless the current page is a list fragment; it
                // passes that fragment's type to the edit screen under the "type" key.
                if (getCurrentFragment() instanceof DangerousOperationListFragment)
                    ActivityUtils.launchActivity(getActivity(), DangerousOperationEditActivity.class, "type", ((DangerousOperationListFragment) getCurrentFragment()).getType());
            }
        });

        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener handed to showSearchPopupWindow sets the search hint; when it runs
                // is decided by that method.
                setPopWindowSearchHint("请输入申请部门、作业所在部门、作业地点");
            }
        });

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting another tab destroys the popup, so a search opened on one tab does not
                // stay over the next.
                onDestroyPopWindow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * List order is tab order; each entry gives a title, a key, the fragment class and its "type"
     * argument, and the key always equals the type.
     */
    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList();
        list.add(new PagerSlidingInfo("动火作业", "Fire", DangerousOperationListFragment.class, "type", "Fire"));
        list.add(new PagerSlidingInfo("有限空间作业", "LimitedSpace", DangerousOperationListFragment.class, "type", "LimitedSpace"));
        list.add(new PagerSlidingInfo("高处作业", "HighPlace", DangerousOperationListFragment.class, "type", "HighPlace"));
        list.add(new PagerSlidingInfo("吊装作业", "Lifting", DangerousOperationListFragment.class, "type", "Lifting"));
        list.add(new PagerSlidingInfo("临时用电作业", "TemporaryElectricity", DangerousOperationListFragment.class, "type", "TemporaryElectricity"));
        list.add(new PagerSlidingInfo("动土作业", "BreakGround", DangerousOperationListFragment.class, "type", "BreakGround"));
        return list;
    }
}

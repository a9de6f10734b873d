/*
 * Two-tab pager screen for one company's responsibility documents; the company code comes from the
 * intent and is passed to both tab fragments. An add action in the title bar opens the
 * add-and-modify screen with that code. A page listener hides the action while the second tab is
 * shown and shows it again on the first.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;

import java.util.ArrayList;
import java.util.List;

public class ResponsibilityDepositPostDutyActivity extends BasePagerActivity {
    private View mTvRight;
    private String companyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        setTitle("安全生产责任书");

        // The listener reads companyCode at click time, so it uses the value that getPagerInfoList
        // stores from the intent.
        mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("CompanyCode",companyCode);

                ActivityUtils.launchActivity(getActivity(),ResponsibilityDepositPostDutyAddAndModifyActivity.class,bundle);
            }
        });

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Index 1 is the second tab, the responsibility-file list; any other index shows
                // the add action.
                mTvRight.setVisibility(arg0 == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        companyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> list = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", companyCode);
        list.add(new PagerSlidingInfo("岗位安全生产责任书", "ResponsibilityList", ResponsibilityDepositPostDutyFragment.class, bundle));

        Bundle bundle2 = new Bundle();
        bundle2.putString("CompanyCode", companyCode);
        // Each tab gets its own bundle, and only the second fragment receives the extra menuNo
        // argument.
        bundle2.putString("menuNo","0202");
        list.add(new PagerSlidingInfo("责任制文件", "IResponsibilityDepositList", ResponsibilityDepositPostDutyFragment2.class, bundle2));
        return list;
    }
}

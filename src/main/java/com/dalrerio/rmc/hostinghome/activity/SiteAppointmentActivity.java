/*
 * Hosts two pages for one company: appointments in SiteAppointmentFragment and appointment letter
 * files in ResponsibilityDepositPostDutyFragment2. Both pages receive the company code taken from
 * the Intent. A right-hand title action labelled "新增" opens SiteAppointmentAddAndModifyActivity
 * with that code, and it is hidden while the second page is selected. The screen reloads when a
 * refresh event carries this activity's simple name.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;
import com.dalrerio.rmc.hostinghome.fragment.SiteAppointmentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

/**
 * 安全管理机构人员任命
 *
 */
public class SiteAppointmentActivity extends BasePagerActivity {

    /**
     * The tag is compared with the runtime class's simple name. Events tagged for other screens,
     * such as the duty list fragment name posted by the duty add screen, are ignored here.
     */
    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    TextView mTvRight;

    /**
     * Set in getPagerInfoList, not initView. The first click listener reads it at tap time.
     */
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();

        // setRightText returns the TextView, which is kept so onPageSelected can replace its
        // listener and toggle its visibility.
        mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("CompanyCode", mCompanyCode);
                ActivityUtils.launchActivity(SiteAppointmentActivity.this, SiteAppointmentAddAndModifyActivity.class, bundle);
            }
        });

        setTitle("安全管理机构人员任命");

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The bundle is built when the page is selected, so it captures mCompanyCode at
                // that moment.
                Bundle bundle = new Bundle();
                bundle.putString("CompanyCode", mCompanyCode);
                // Page 0 gets a fresh listener that opens the same add screen. Other pages keep
                // whichever listener was set last.
                if (position == 0) {
                    mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.launchActivity(getActivity(), SiteAppointmentAddAndModifyActivity.class, bundle);
                        }
                    });
                }

                // Example: position 1 gives GONE and position 0 gives VISIBLE. Returning from page
                // 1 to page 0 shows the action again with a new listener.
                mTvRight.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Reads the company code here, before building the page bundles that need it.
        mCompanyCode = getIntent().getStringExtra("CompanyCode");

        List<PagerSlidingInfo> infoList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        infoList.add(new PagerSlidingInfo("安全管理机构人员任命", "ResponsibilityList", SiteAppointmentFragment.class, bundle));

        Bundle bundle2 = new Bundle();
        bundle2.putString("CompanyCode", mCompanyCode);
        // menuNo "0201" is passed only to the letter file page.
        bundle2.putString("menuNo", "0201");
        infoList.add(new PagerSlidingInfo("任命书文件", "IResponsibilityDepositList", ResponsibilityDepositPostDutyFragment2.class, bundle2));
        return infoList;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }
}

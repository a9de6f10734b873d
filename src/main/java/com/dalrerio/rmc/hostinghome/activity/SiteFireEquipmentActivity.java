package com.dalrerio.rmc.hostinghome.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.fragment.SiteFireEquipmentFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

/**
 * 消防器材清单 of the company in the CompanyCode extra: SiteFireEquipmentFragment under a title
 * bar whose 新增 opens a new entry. A save there reloads the list through this class's simple
 * name.
 */
public class SiteFireEquipmentActivity extends BaseFragmentActivity {

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("消防器材清单");
        final String companyCode = getIntent().getStringExtra("CompanyCode");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), SiteFireEquipmentAddAndModifyActivity.class, "CompanyCode", companyCode);
            }
        });
        addFragment(SiteFireEquipmentFragment.class, getIntent().getExtras());
    }

    /**
     * Reloads the hosted list.
     */
    @Override
    public void refreshLoadData() {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment)).refreshLoadData();
    }
}

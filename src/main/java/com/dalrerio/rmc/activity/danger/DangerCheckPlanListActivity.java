package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.fragment.danger.DangerCheckPlanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Check plans. Without a source (extra sourceID 0 or absent) two tabs list the plans not yet ended
 * (type "Current") and the ended ones (type "Ended"); with a source, one tab lists that record's
 * plans. Each tab's fragment is getCheckPlanFragment() and gets the screen's extras (sourceID,
 * sourceType, cType, CompanyCode) and its type as arguments. Subclasses change the title bar
 * through initTitleBar and the list through getCheckPlanFragment.
 */
public class DangerCheckPlanListActivity extends BasePagerActivity {

    @Override
    protected void initTitle() {
        super.initTitle();
        initTitleBar(getIntent().getIntExtra("sourceID", 0), getIntent().getStringExtra("sourceType"));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        showSearchPopupWindow();
    }

    /**
     * Sets up the title bar; sourceID 0 means no source. 新增 opens DangerCheckPlanAddActivity with
     * sourceID and sourceType.
     */
    public void initTitleBar(final int sourceID, final String sourceType) {
        setTitle("检查计划");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceID", sourceID);
                bundle.putString("sourceType", sourceType);
                ActivityUtils.launchActivity(getActivity(), DangerCheckPlanAddActivity.class, bundle);
            }
        });
    }

    public Class<?> getCheckPlanFragment() {
        return DangerCheckPlanFragment.class;
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        if (getIntent().getIntExtra("sourceID", 0) != 0) {
            list.add(new PagerSlidingInfo("检查计划", "Source", getCheckPlanFragment(), arguments(null)));
        } else {
            list.add(new PagerSlidingInfo("未结束", "Current", getCheckPlanFragment(), arguments("Current")));
            list.add(new PagerSlidingInfo("已结束", "Ended", getCheckPlanFragment(), arguments("Ended")));
        }
        return list;
    }

    private Bundle arguments(String type) {
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        bundle.putString("type", type);
        return bundle;
    }
}

package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.fragment.danger.DangerCheckPlanFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckTrackListActivity;

/**
 * Supervision check plans: the plan list of cType "2", whose track button opens the supervision
 * track list.
 */
public class SuperviseDangerCheckPlanFragment extends DangerCheckPlanFragment {

    @Override
    protected void initView(View view) {
        // Set before the base reads its arguments, so every request asks for supervision plans.
        getArguments().putString("cType", "2");
        super.initView(view);
    }

    @Override
    public void startDangerCheckTrackListActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckTrackListActivity.class, bundle);
    }
}

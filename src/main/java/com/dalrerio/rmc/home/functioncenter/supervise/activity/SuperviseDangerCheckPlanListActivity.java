/*
 * Supervision variant of the danger check plan list that changes only the title, the "create"
 * action and the fragment class the base screen shows.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerCheckPlanFragment;

public class SuperviseDangerCheckPlanListActivity extends DangerCheckPlanListActivity {

    @Override
    public void initTitleBar(final int sourceID, final String sourceType) {
        setTitle("监督检查清单");
        // A sourceID of 0 means there is no source to attach a new plan to, so the "创建监督检查"
        // title-bar action is added only for nonzero ids.
        if(sourceID != 0){
            getTitleBar().setRightText("创建监督检查", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same sourceID and sourceType are passed on to
                    // SuperviseCheckPlanAddActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("sourceID", sourceID);
                    bundle.putString("sourceType", sourceType);
                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckPlanAddActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public Class<?> getCheckPlanFragment() {
        return SuperviseDangerCheckPlanFragment.class;
    }

}

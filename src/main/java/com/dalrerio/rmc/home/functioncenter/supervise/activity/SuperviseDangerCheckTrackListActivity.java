/*
 * Supervision variant of the danger check track list that only swaps in
 * SuperviseDangerCheckTaskFragment as the task fragment.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.rmc.activity.danger.DangerCheckTrackListActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.SuperviseDangerCheckTaskFragment;

public class SuperviseDangerCheckTrackListActivity extends DangerCheckTrackListActivity {

    @Override
    public Class<?> getCheckTaskFragment() {
        return SuperviseDangerCheckTaskFragment.class;
    }
}

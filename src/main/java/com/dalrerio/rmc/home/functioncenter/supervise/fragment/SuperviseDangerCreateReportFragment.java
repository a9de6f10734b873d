/*
 * Reuses the supervision check task list and changes only where a tapped row leads. The base's
 * onRowClick calls onTaskClick, which is replaced here.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.entity.DangerCheckTaskTrackBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerReportEditActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.SuperviseDangerCheckTaskFragment;

/**
 * 生成报告: the supervision check tasks; a row opens the report form for that task.
 */
public class SuperviseDangerCreateReportFragment extends SuperviseDangerCheckTaskFragment {

    /**
     * Instead of the track view, the report form is opened, with the task's ctCode and its name as
     * title but not its id.
     */
    @Override
    protected void onTaskClick(DangerCheckTaskTrackBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("ctCode", item.getCTCode());
        bundle.putString("title", item.getCheckTaskName());
        ActivityUtils.launchActivity(getActivity(), SuperviseDangerReportEditActivity.class, bundle);
    }
}

/*
 * Supervision variant of the check task track view that points the base screen at the JG
 * track-detail and end-all endpoints and opens the supervision detail list.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskTrackViewActivity;

import ygfx.content.HttpContent;

public class SuperviseDangerCheckTaskTrackViewActivity extends DangerCheckTaskTrackViewActivity {
    @Override
    public String getTrackDetailUrl() {
        return HttpContent.DangerCheckTaskJGGetTrackDetail;
    }

    @Override
    public String getCheckTaskEndAllUrl() {
        return HttpContent.DangerCheckTaskJGEndAll;
    }

    /**
     * The bundle built by the base class is passed through unchanged.
     */
    @Override
    public void startDangerCheckTaskDetailListActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailListActivity.class,bundle);
    }
}

/*
 * Supervision variant of the danger report editor that uses the JG generate-entity and
 * generate-report endpoints and opens the resulting PDF in the supervision PDF screen.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.activity.danger.DangerReportEditActivity;

import ygfx.content.HttpContent;

public class SuperviseDangerReportEditActivity extends DangerReportEditActivity {
    @Override
    public String getDangerReportGetGenerateEntityUrl() {
        return HttpContent.DangerReportJGGetGenerateEntity;
    }

    @Override
    public String getDangerReportPostGenerateReportUrl() {
        return HttpContent.DangerReportJGPostGenerateReport;
    }

    @Override
    public void startOpenPDFActivity(Bundle bundle) {
        // The PDF screen is opened with isSign false and showSign true; both flags overwrite any
        // values the base class put in the bundle.
        bundle.putBoolean("isSign", false);
        bundle.putBoolean("showSign", true);
        ActivityUtils.launchActivity(getActivity(), SuperviseExtendPDFActivity.class, bundle);
    }
}

package com.dalrerio.rmc.activity.danger;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;

/**
 * Report tabs with a search popup; subclasses give the tabs (getPagerInfoList) and the popup's
 * conditions (addConditions).
 */
public abstract class DangerReportListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("隐患报告");
        showSearchPopupWindow();
    }
}

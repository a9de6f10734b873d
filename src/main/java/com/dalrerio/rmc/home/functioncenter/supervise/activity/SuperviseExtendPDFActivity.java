package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.rmc.R;

/**
 * Stands in for the PDF viewer, which is not rebuilt here: shows the report it is handed (extras
 * "id", "title") by its name and number instead of rendering it.
 */
public class SuperviseExtendPDFActivity extends BaseActivity {

    @Override
    protected int getViewLayout() {
        return R.layout.activity_supervise_extend_pdf;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("报告预览");
        ((TextView) rootView.findViewById(R.id.tv_content)).setText(String.format("%s\n报告编号：%d",
                getIntent().getStringExtra("title"), getIntent().getIntExtra("id", 0)));
    }
}

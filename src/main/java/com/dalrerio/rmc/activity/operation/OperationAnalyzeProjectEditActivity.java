/*
 * Reads the point once in initView and shows its four text values in TextEdit fields. On the save
 * button it copies the edited texts back into that same bean, posts it on the default EventBus and
 * closes. mBean is the only state shared between setup and the click handler.
 */
package com.dalrerio.rmc.activity.operation;

import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.OperationAnalyzeProjectEvent;

/**
 * Editor of one analysis point, the one given in the "data" extra or a new one. Saving hands the
 * point back in OperationAnalyzeProjectEvent, keeping its position, and closes.
 */
public class OperationAnalyzeProjectEditActivity extends BaseActivity {

    private TextEdit tePointName;
    private TextEdit teAnalysisName;
    private TextEdit teStandard;
    private TextEdit teDescription;

    private DangerousOperationBean.Details3Bean.GrandsonsBean mBean;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_operation_analyze_project_edit;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tePointName = (TextEdit) findViewById(R.id.te_point_name);
        teAnalysisName = (TextEdit) findViewById(R.id.te_analysis_name);
        teStandard = (TextEdit) findViewById(R.id.te_standard);
        teDescription = (TextEdit) findViewById(R.id.te_description);
        mBean = (DangerousOperationBean.Details3Bean.GrandsonsBean) getIntent().getSerializableExtra("data");
        // The title is chosen before the null check below replaces mBean, so a missing extra reads
        // 添加分析点 and a passed point reads 编辑分析点.
        setTitle(mBean == null ? "添加分析点" : "编辑分析点");
        if (mBean == null) {
            // An empty bean lets the getters below feed the fields and gives save an object to
            // fill.
            mBean = new DangerousOperationBean.Details3Bean.GrandsonsBean();
        }
        tePointName.setHint("请输入").setTitle("分析点").setValue(mBean.getAnalysisPointName());
        teAnalysisName.setHint("请输入").setTitle("分析项目").setValue(mBean.getAnalysisName());
        teStandard.setHint("请输入").setTitle("合格标准").setValue(mBean.getAnalysisStandard());
        teDescription.setHint("请输入").setTitle("分析数据").setValue(mBean.getAnalysisDescription());
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBean.setAnalysisPointName(tePointName.getValue());
                mBean.setAnalysisName(teAnalysisName.getValue());
                mBean.setAnalysisStandard(teStandard.getValue());
                mBean.setAnalysisDescription(teDescription.getValue());
                // All four setters run before posting, so subscribers see the edited values;
                // finish follows, so the screen closes only after the event is sent.
                EventBus.getDefault().post(new OperationAnalyzeProjectEvent(mBean));
                finish();
            }
        });
    }
}

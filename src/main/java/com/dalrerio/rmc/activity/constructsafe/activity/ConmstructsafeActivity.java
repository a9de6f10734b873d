/*
 * Edits one plan row of a construction-safety project and returns it by event. initView reads the
 * type extra (default 2) to choose between adding and editing, marks the three fields as required
 * and, when editing, prefills them from the extras, passing the start and end through TimeUtil
 * first. The title bar's right text routes to onClick, which checks the fields, copies type, id,
 * uuid and the entered values into a DetailBean, posts it and finishes.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeCompanyBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one plan row of a construction-safety project: task name, start and end date. Extra
 * "type" 2 adds a row; 3 edits the row given by "id" (0 for an unsaved row, then found by "uuid"),
 * "name", "start" and "end". "保存" posts the row as a ConstructSafeCompanyBean.DetailBean, the task
 * name in CertificateName, and closes.
 */
public class ConmstructsafeActivity extends BaseActivity {
    private TextEdit teTaskName;
    private DateEdit deStart;
    private DateEdit deEnd;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_conmstructsafe;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Any type other than 2 counts as editing, not only 3.
        boolean add = getIntent().getIntExtra("type", 2) == 2;
        setTitle(add ? "添加项目计划" : "编辑项目计划");
        teTaskName = ((TextEdit) rootView.findViewById(R.id.te_task_name)).setHint("请输入").setTitle("任务名称").mustInput();
        deStart = ((DateEdit) rootView.findViewById(R.id.de_start)).setHint("请选择").setTitle("开始日期").mustInput();
        deEnd = ((DateEdit) rootView.findViewById(R.id.de_end)).setHint("请选择").setTitle("结束日期").mustInput();
        if (!add) {
            teTaskName.setValue(getIntent().getStringExtra("name"));
            deStart.setValue(TimeUtil.dateFormatYMDHMStoYMD(getIntent().getStringExtra("start")));
            deEnd.setValue(TimeUtil.dateFormatYMDHMStoYMD(getIntent().getStringExtra("end")));
        }
        // The activity itself is the listener. onClick accepts only views with the id
        // tv_right_text, so the right text must carry that id.
        getTitleBar().setRightText("保存", this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click before the id filter below.
        super.onClick(v);
        if (v.getId() != R.id.tv_right_text) {
            return;
        }
        // The task name is checked first, so a blank name stops before the dates are looked at.
        if (StringUtils.isNullOrWhiteSpace(teTaskName.getValue())) {
            MessageUtils.showCusToast(this, "请输入任务名称");
            return;
        }
        // Only whether each date is set is checked here.
        if (StringUtils.isNullOrWhiteSpace(deStart.getValue()) || StringUtils.isNullOrWhiteSpace(deEnd.getValue())) {
            MessageUtils.showCusToast(this, "请选择开始和结束日期");
            return;
        }
        ConstructSafeCompanyBean.DetailBean bean = new ConstructSafeCompanyBean.DetailBean();
        // Type and id are copied so the receiver gets 2 for an added row and the row's id, which
        // is 0 when the row is unsaved.
        bean.setType(getIntent().getIntExtra("type", 2));
        bean.setID(getIntent().getIntExtra("id", 0));
        // The uuid extra is carried in Remarks. For an unsaved row with id 0, it is what
        // identifies the row.
        bean.setRemarks(getIntent().getStringExtra("uuid"));
        bean.setCertificateName(teTaskName.getValue());
        bean.setStartDate(deStart.getValue());
        bean.setEndDate(deEnd.getValue());
        // The bean itself is the event, so subscribers are matched by a DetailBean parameter.
        EventBus.getDefault().post(bean);
        finish();
    }
}

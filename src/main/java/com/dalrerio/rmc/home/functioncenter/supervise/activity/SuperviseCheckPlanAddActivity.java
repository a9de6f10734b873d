/*
 * Builds one supervision plan form and sends it. initView reads extra id into mID and wires the
 * two pickers and the 保存 button. loadData fills the fields from the server only when mID is above
 * 0. The project and template fields are filled later, by an event and by an activity result. save
 * then reads every field back, together with the source extras, into one request. The field
 * widgets are the state these callbacks share, so each later step reads what an earlier one wrote
 * into them.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckPlanAddEvent;
import ygfx.event.ProjectProjectTaskChooseEvent;

/**
 * The supervision plan form (cType "2"): a new plan of the source in extras sourceID and
 * sourceType, or the plan of extra id, whose fields are loaded. The project task comes
 * from SuperviseChooseProjectTaskListActivity (ProjectProjectTaskChooseEvent), the template from
 * SuperviseDangerTemplateChooseActivity (its result). 保存 refuses an empty name, posts the form
 * to DangerCheckPlanSave, then posts DangerCheckPlanAddEvent and closes.
 */
public class SuperviseCheckPlanAddActivity extends BaseActivity {

    /**
     * Request code for the template chooser; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_TEMPLATE = 1;

    private TextEdit teName;
    private LabelEdit leProject;
    private LabelEdit leTemplate;
    private DateEdit deStartDate;
    private DateEdit deEndDate;
    /**
     * Zero or less means a new plan: the title reads 创建监督检查, loadData skips the fetch and save
     * sends id 0.
     */
    private int mID;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_supervise_checkplan_add;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // A missing extra gives 0, so a launch without id opens an empty form.
        mID = getIntent().getIntExtra("id", 0);
        setTitle(mID > 0 ? "编辑监督检查" : "创建监督检查");
        teName = ((TextEdit) rootView.findViewById(R.id.te_name)).setTitle("计划名称").mustInput();
        leProject = ((LabelEdit) rootView.findViewById(R.id.le_project)).setTitle("项目任务").setHint("请选择").showArrow();
        leTemplate = ((LabelEdit) rootView.findViewById(R.id.le_template)).setTitle("检查表").setHint("请选择").showArrow();
        deStartDate = ((DateEdit) rootView.findViewById(R.id.de_startdate)).setTitle("开始日期");
        deEndDate = ((DateEdit) rootView.findViewById(R.id.de_enddate)).setTitle("结束日期");
        leProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result; the chosen task comes back as a
                // ProjectProjectTaskChooseEvent, which onEvent handles.
                ActivityUtils.launchActivity(getActivity(), SuperviseChooseProjectTaskListActivity.class);
            }
        });
        leTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result under REQUEST_TEMPLATE, so the choice arrives in
                // onActivityResult.
                ActivityUtils.launchActivityForResult(getActivity(), SuperviseDangerTemplateChooseActivity.class, REQUEST_TEMPLATE, null);
            }
        });
        getTitleBar().setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void loadData() {
        if (mID <= 0) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", mID);
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckPlanGetDetail, params, new JsonCallback<PageBean<DangerCheckPlanBean>>() {
            @Override
            public void onSuccess(PageBean<DangerCheckPlanBean> data) {
                // The detail comes as a page and only its first row is used; a null or empty page
                // leaves every field as it was.
                if (data != null && data.getRows() != null && !data.getRows().isEmpty()) {
                    DangerCheckPlanBean plan = data.getRows().get(0);
                    teName.setValue(plan.getCheckPlanName());
                    leProject.setValue(plan.getProjectName());
                    // The template keeps both its name and its id, so save can send TemplateName
                    // and TemplateID from this one widget.
                    leTemplate.setValue(plan.getTemplateName(), plan.getTemplateID());
                    deStartDate.setValue(TimeUtil.dateFormat(plan.getStartDate()));
                    deEndDate.setValue(TimeUtil.dateFormat(plan.getEndDate()));
                }
            }
        });
    }

    @Subscribe
    public void onEvent(ProjectProjectTaskChooseEvent event) {
        // Only the project name is kept, and save sends it as ProjectName.
        leProject.setValue(event.getBean().getProjectName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or another request code changes nothing.
        if (requestCode == REQUEST_TEMPLATE && resultCode == Activity.RESULT_OK) {
            // The id is stored as a string; a missing id extra is stored as "0".
            leTemplate.setValue(data.getStringExtra("name"), String.valueOf(data.getIntExtra("id", 0)));
        }
    }

    /**
     * Project and template are sent only when chosen or loaded; an empty one is left out.
     */
    private void save() {
        String name = teName.getValue();
        // A null or whitespace-only name stops here with a toast, and nothing is posted.
        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(this, "请输入计划名称");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", mID);
        // CType "2" marks a supervision plan, the same value the supervision plan list sets as its
        // cType argument.
        params.put("CType", "2");
        params.put("CheckPlanName", name);
        params.put("StartDate", deStartDate.getValue());
        params.put("EndDate", deEndDate.getValue());
        // For example, sourceID 15 sends SourceID 15 along with the sourceType extra; with no
        // sourceID extra the value is 0 and neither key is sent.
        int sourceID = getIntent().getIntExtra("sourceID", 0);
        if (sourceID != 0) {
            params.put("SourceID", sourceID);
            params.put("SourceType", getIntent().getStringExtra("sourceType"));
        }
        if (!StringUtils.isNullOrWhiteSpace(leProject.getValue())) {
            params.put("ProjectName", leProject.getValue());
        }
        if (!StringUtils.isNullOrWhiteSpace(leTemplate.getValue())) {
            params.put("TemplateID", leTemplate.getValue());
            params.put("TemplateName", leTemplate.getDisplayValue());
        }
        // Only onSuccess is overridden here, so the event and finish happen only after a
        // successful save, and the event lets listening plan lists reload.
        HttpUtils.getInstance().postLoading(this, HttpContent.DangerCheckPlanSave, params, new JsonCallback<DangerCheckPlanBean>() {
            @Override
            public void onSuccess(DangerCheckPlanBean data) {
                EventBus.getDefault().post(new DangerCheckPlanAddEvent());
                MessageUtils.showCusToast(getActivity(), "保存成功");
                finish();
            }
        });
    }
}

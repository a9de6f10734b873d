/*
 * Edits one check plan as a single-row master list. With an id extra above 0, the row is requested
 * from DangerCheckPlanGetDetail; otherwise loadData adds a blank DangerCheckPlanBean without any
 * request. mMaster and mMasterHolder are inherited and refer to that row and its holder. save
 * reads the name and dates back from the holder's edits, not from the bean, and sends them with
 * mMaster's ID. That means unsaved typing is what gets posted.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckPlanAddEvent;

/**
 * The check plan form (CType "1"): a new plan, started blank, of the source in extras sourceID and
 * sourceType, or the plan of extra id; its name and dates. 保存 refuses an empty name, posts the
 * form to DangerCheckPlanSave, then posts DangerCheckPlanAddEvent so the plan lists reload, and
 * closes.
 */
public class DangerCheckPlanAddActivity extends BaseMasterActivity<DangerCheckPlanBean, DangerCheckPlanAddActivity.MyViewHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The same id > 0 test as in loadData; an absent extra reads as 0 and gives the 新增 title.
        setTitle(getIntent().getIntExtra("id", 0) > 0 ? "编辑检查计划" : "新增检查计划");
        getTitleBar().setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save returns early if the row has not been bound yet or the name is blank.
                save();
            }
        });
        setSupport(new PageListSupport<DangerCheckPlanBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckPlanGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckPlanBean bean, int position) {
                // mustInput marks the field as required on screen, but save repeats the blank
                // check itself, so the rule does not depend on the widget.
                holder.teName.setTitle("计划名称").mustInput().setValue(bean.getCheckPlanName());
                // Dates are shown through TimeUtil.dateFormat, and save posts the edits' values in
                // whatever form they hold then.
                holder.deStartDate.setTitle("开始日期").setValue(TimeUtil.dateFormat(bean.getStartDate()));
                holder.deEndDate.setTitle("结束日期").setValue(TimeUtil.dateFormat(bean.getEndDate()));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Only reaches the server when id > 0, because loadData skips the request
                // otherwise.
                params.put("id", getIntent().getIntExtra("id", 0));
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checkplan_add;
            }
        });
    }

    /**
     * A new plan gets one blank bean and no request.
     */
    @Override
    protected void loadData() {
        if (getIntent().getIntExtra("id", 0) > 0) {
            super.loadData();
        } else {
            // The new-plan case has nothing to fetch, so pull-refresh is turned off instead of
            // letting it run the detail request.
            plmrv.setPullRefreshEnable(false);
            getData().add(new DangerCheckPlanBean());
            // Binding the added bean is what creates mMasterHolder, which save needs.
            notifyChanged();
        }
    }

    private void save() {
        // Until the row is bound there are no edits to read, so the tap is ignored.
        if (mMasterHolder == null) {
            return;
        }
        String name = mMasterHolder.teName.getValue();
        // Whitespace-only names are refused as well, with a toast, and no request is sent.
        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(this, "请输入计划名称");
            return;
        }
        HttpParams params = new HttpParams();
        // Taken from the bound bean, so an edit posts the loaded plan's id.
        params.put("id", mMaster.getID());
        // Always "1" from this form.
        params.put("CType", "1");
        params.put("CheckPlanName", name);
        params.put("StartDate", mMasterHolder.deStartDate.getValue());
        params.put("EndDate", mMasterHolder.deEndDate.getValue());
        int sourceID = getIntent().getIntExtra("sourceID", 0);
        // A missing or 0 sourceID sends neither SourceID nor SourceType; sourceType may be null
        // when sourceID is set.
        if (sourceID != 0) {
            params.put("SourceID", sourceID);
            params.put("SourceType", getIntent().getStringExtra("sourceType"));
        }
        HttpUtils.getInstance().postLoading(this, HttpContent.DangerCheckPlanSave, params, new JsonCallback<DangerCheckPlanBean>() {
            @Override
            public void onSuccess(DangerCheckPlanBean data) {
                // Posted before finish, so subscribed lists reload while this screen closes.
                EventBus.getDefault().post(new DangerCheckPlanAddEvent());
                MessageUtils.showCusToast(getActivity(), "保存成功");
                finish();
            }
        });
    }

    /**
     * Inner, not static, because the base list builds it from the support's type arguments for
     * this activity; it holds the three edits that save reads.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextEdit teName;
        DateEdit deStartDate;
        DateEdit deEndDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            teName = (TextEdit) itemView.findViewById(R.id.te_name);
            deStartDate = (DateEdit) itemView.findViewById(R.id.de_startdate);
            deEndDate = (DateEdit) itemView.findViewById(R.id.de_enddate);
        }
    }
}

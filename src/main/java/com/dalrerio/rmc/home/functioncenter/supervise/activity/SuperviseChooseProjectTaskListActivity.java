/*
 * Shows a paged list of project consultation records so the user can pick one as a project task.
 * initView reads the intent extras first, then installs a PageListSupport whose callbacks supply
 * the response type, the endpoint, extra request parameters and the row binding. The inherited
 * page-list machinery calls these callbacks. Tapping a row posts a ProjectProjectTaskChooseEvent
 * carrying that record over EventBus and closes the screen, so the caller receives the choice only
 * through a subscriber to that event.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ProjectConsultationBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ProjectProjectTaskChooseEvent;

public class SuperviseChooseProjectTaskListActivity extends BasePageListActivity<ProjectConsultationBean, SuperviseChooseProjectTaskListActivity.MyViewHolder> {

    /**
     * Filter values copied from the launching intent in initView and sent with every page request
     * by addExtraParams.
     */
    private String mDataType;
    private String mTaskType;
    /**
     * Intent extra "add" (default 0); any positive value switches getDataUrl to the other
     * endpoint.
     */
    private int add;

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleBar().setTitle("选择项目任务");
        showSearchPopupWindow();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Pull-to-refresh and push-to-load are both turned off on the inherited list view.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        // The extras are read before setSupport, so the callbacks below see them once requests
        // start.
        mDataType = getIntent().getStringExtra("dataType");
        mTaskType = getIntent().getStringExtra("taskType");
        add = getIntent().getIntExtra("add", 0);
        setSupport(new PageListSupport<ProjectConsultationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<ProjectConsultationBean> type for parsing the response.
                return new TypeToken<PageBean<ProjectConsultationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // For example, add = 1 selects ProjectConsultationGetPageData, while a missing
                // extra (0) or a negative value selects GetProjectConsultationDetailGetPageData.
                if(add>0){
                    return HttpContent.ProjectConsultationGetPageData;

                }else {
                    return HttpContent.GetProjectConsultationDetailGetPageData;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ProjectConsultationBean model, int position) {
                holder.tvTitle.setText(model.getProjectName());
                // Empty customer, owner or participant names are shown as "无" or "未设置" instead of
                // a blank after the label.
                holder.ibNodeName.setText(String.format("客户名称：%s", StringUtils.emptyOrDefault(model.getCustomerName(), "无")));
                holder.ibMainChnName.setText(String.format("负责人：%s", StringUtils.emptyOrDefault(model.getMainChnName(), "未设置")));
                holder.ibPartChnName.setText(String.format("参与人：%s", StringUtils.emptyOrDefault(model.getPartChnName(), "未设置")));
                holder.ibNodeTime.setText(String.format("项目时间：%s", TimeUtil.dateRangeFormat2(model.getStartDate(), model.getEndDate(), "至")));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is posted before finish(), so a subscriber receives the chosen
                        // model while this screen is still closing.
                        EventBus.getDefault().post(new ProjectProjectTaskChooseEvent(model));
                        SuperviseChooseProjectTaskListActivity.this.finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mDataType);
                params.put("taskType", mTaskType);
                // mScreens is sent as "conditions" next to dataType and taskType; the search popup
                // opened in initTitle sits on this same screen.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_project_project_task_choose;
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_nodename)
        ImageButton ibNodeName;
        @BindView(R.id.ib_partchnname)
        ImageButton ibPartChnName;
        @BindView(R.id.ib_mainchnname)
        ImageButton ibMainChnName;
        @BindView(R.id.ib_nodetime)
        ImageButton ibNodeTime;
        @BindView(R.id.cb)
        CheckBox cb;

        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

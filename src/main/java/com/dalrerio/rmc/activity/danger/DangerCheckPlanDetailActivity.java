/*
 * Shows one check plan as a single-row master list from DangerCheckPlanGetDetail. Ending runs in a
 * fixed order. endPlan confirms and calls DangerCheckPlanEnd with finishTask. On success it sets
 * mEnded and then calls loadData. When that reload arrives, onDataLoaded posts the fresh first row
 * and clears the flag, so later reloads post nothing. Setting mEnded after loadData could miss the
 * post, and not clearing it would post on every reload.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckPlanEndEvent;

/**
 * Shows the check plan of the extra id. With the extra showButton and a plan that may end, 结束
 * ends it (the plan only, or the plan and its tasks) and reloads it; the reloaded plan is posted
 * in a DangerCheckPlanEndEvent so the ended-plan list shows it.
 */
public class DangerCheckPlanDetailActivity extends BaseMasterActivity<DangerCheckPlanBean, DangerCheckPlanDetailActivity.MyViewHolder> {

    /**
     * Set when the plan was ended, until the reloaded plan is posted.
     */
    private boolean mEnded;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("检查计划详情");
        // Read once, and final because the bind closure uses it; it does not change when the plan
        // is reloaded.
        final boolean showButton = getIntent().getBooleanExtra("showButton", false);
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
                // Label-only fields: this screen binds values but reads none of them back.
                holder.leName.setTitle("计划名称").setValue(bean.getCheckPlanName());
                holder.leCheckType.setTitle("检查类型").setValue(bean.getCheckTypeName());
                holder.leFrequency.setTitle("检查频次").setValue(bean.getCheckFrequencyName());
                holder.leStatus.setTitle("状态").setValue(bean.getStatusName());
                holder.leCreator.setTitle("创建人").setValue(bean.getCreateChnName());
                // Start and end are shown in one label, joined by " 至 ".
                holder.leDate.setTitle("计划时间").setValue(TimeUtil.dateFormat(bean.getStartDate()) + " 至 " + TimeUtil.dateFormat(bean.getEndDate()));
                // Needs both the extra and the bean's isAllowEnd. It is recomputed on each bind,
                // so after the end-and-reload the button follows the new bean's isAllowEnd.
                holder.btnEnd.setVisibility(showButton && bean.isAllowEnd() ? View.VISIBLE : View.GONE);
                holder.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set even when the button is GONE, where it cannot be
                        // tapped.
                        endPlan();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // An absent extra sends id 0.
                params.put("id", getIntent().getIntExtra("id", 0));
            }

            @Override
            public void onDataLoaded(List<DangerCheckPlanBean> data) {
                // The isEmpty check keeps get(0) from throwing. If the reload is empty, mEnded
                // stays true, and the next non-empty load posts instead.
                if (mEnded && !data.isEmpty()) {
                    mEnded = false;
                    // Posts the freshly loaded bean, which carries the post-end state, rather than
                    // the mMaster that was read before ending.
                    EventBus.getDefault().post(new DangerCheckPlanEndEvent(data.get(0)));
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checkplan_detail;
            }
        });
    }

    private void endPlan() {
        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "您确定要结束该检查计划(及任务)吗？",
                "仅结束计划", "取消", "结束计划及任务", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        // 1 ends the plan only, 2 the plan and its tasks, 0 cancels.
                        if (which > 0) {
                            HttpParams params = new HttpParams();
                            // Uses the plan as currently bound, which is the one loaded for the id
                            // extra.
                            params.put("id", mMaster.getID());
                            // True only for choice 2; choice 1 sends false.
                            params.put("finishTask", which == 2);
                            // Builds its own HttpUtils with withTimeOut(100) instead of
                            // getInstance(), and uses a GET with a loading indicator.
                            new HttpUtils().withTimeOut(100).getLoading(getActivity(), HttpContent.DangerCheckPlanEnd, params, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    // Must be set before loadData so that this reload's
                                    // onDataLoaded does the post.
                                    mEnded = true;
                                    loadData();
                                    // mMaster may still be the pre-reload bean at this point; only
                                    // its name is used.
                                    MessageUtils.showCusToast(getActivity(), "结束检查计划" + mMaster.getCheckPlanName() + "成功");
                                }
                            });
                        }
                        // Returns true for every choice, cancel included.
                        return true;
                    }
                });
    }

    /**
     * Inner class built by the base list for the detail layout; btnEnd is the only view with a
     * listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LabelEdit leName;
        LabelEdit leCheckType;
        LabelEdit leFrequency;
        LabelEdit leStatus;
        LabelEdit leCreator;
        LabelEdit leDate;
        Button btnEnd;

        public MyViewHolder(View itemView) {
            super(itemView);
            leName = (LabelEdit) itemView.findViewById(R.id.le_name);
            leCheckType = (LabelEdit) itemView.findViewById(R.id.le_checktype);
            leFrequency = (LabelEdit) itemView.findViewById(R.id.le_frequency);
            leStatus = (LabelEdit) itemView.findViewById(R.id.le_status);
            leCreator = (LabelEdit) itemView.findViewById(R.id.le_creator);
            leDate = (LabelEdit) itemView.findViewById(R.id.le_date);
            btnEnd = (Button) itemView.findViewById(R.id.btn_end);
        }
    }
}

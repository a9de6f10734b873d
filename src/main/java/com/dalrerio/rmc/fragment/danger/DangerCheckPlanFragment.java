/*
 * Lists danger check plans page by page and offers each row's actions: delete, publish, revoke,
 * end, track and audit history, plus a tap that opens an edit or detail screen. initView reads the
 * fragment arguments into fields before installing the PageListSupport, because its URL, parameter
 * and bind callbacks read those fields. A non-zero sourceID switches both the endpoint and the
 * parameters to plans tied to a source record; otherwise the list is filtered by dataType. Each
 * action shows a confirmation dialog and then sends one HttpUtils request. On success, end,
 * publish and revoke reload the list, while delete removes the row locally. Two EventBus handlers
 * keep the list current when a plan is added or ended elsewhere.
 */
package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.AuditHistoryActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanAddActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTrackListActivity;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckPlanAddActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckPlanAddEvent;
import ygfx.event.DangerCheckPlanEndEvent;

public class DangerCheckPlanFragment extends BasePageListFragment<DangerCheckPlanBean, DangerCheckPlanFragment.MyViewHolder> {
    /**
     * Sent as dataType only when there is no source. The value "Ended" also makes the end-event
     * handler insert ended plans into this list.
     */
    private String mType;
    private String mCType;
    /**
     * Zero means no source record, which picks the general list endpoint and the dataType
     * parameter.
     */
    private int mSourceID;
    private String mSourceType;
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getArguments().getString("type");
        // Falls back to "1" when the arguments have no cType entry.
        mCType = getArguments().getString("cType", "1");

        mSourceID = getArguments().getInt("sourceID", 0);
        mSourceType = getArguments().getString("sourceType");
        mCompanyCode = getArguments().getString("CompanyCode");

        setSupport(new PageListSupport<DangerCheckPlanBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // This test must match the one in addExtraParams. For example, sourceID 42 calls
                // the source endpoint with sourceID and sourceType, while 0 calls the general list
                // with dataType.
                if (mSourceID != 0)
                    return HttpContent.DangerCheckPlanGetSourcePageData;
                else
                    return HttpContent.DangerCheckPlanList;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckPlanBean bean, int position) {
                holder.tvTitle.setText(bean.getCheckPlanName());

                holder.ibCheckType.setText(bean.getCheckTypeName());
                holder.ibCreateChnName.setText(bean.getCreateChnName());
                holder.ibStatus.setText(bean.getStatusName());
                holder.ibCheckFrequency.setText(bean.getCheckFrequencyName());
                // Start and end dates are each formatted as dates and joined into one range
                // string.
                holder.ibDate.setText(TimeUtil.dateFormat(bean.getStartDate()) + " 至 " + TimeUtil.dateFormat(bean.getEndDate()));

                // Every bind sets each button's visibility from the row's server-supplied
                // permission flags, so a recycled holder never keeps the buttons of the row it
                // showed before.
                holder.btnDelete.setVisibility(bean.isAllowDelete() ? View.VISIBLE : View.GONE);
                holder.btnPublish.setVisibility(bean.isAllowPublish() ? View.VISIBLE : View.GONE);
                holder.btnRevoke.setVisibility(bean.isAllowRevoke() ? View.VISIBLE : View.GONE);
                holder.btnEdit.setVisibility(bean.isAllowEdit() ? View.VISIBLE : View.GONE);
                holder.btnEnd.setVisibility(bean.isAllowEnd() ? View.VISIBLE : View.GONE);
                holder.btnTrack.setVisibility(bean.isAllowTrack() ? View.VISIBLE : View.GONE);
                // Audit history is hidden when TypeUtils.isJgbChannel reports true for the host
                // activity, and shown otherwise.
                holder.btnAuditHistory.setVisibility(TypeUtils.isJgbChannel(getActivity()) ? View.GONE : View.VISIBLE);

                // This overrides the visibility just taken from isAllowEdit, so the edit button
                // never shows. An editable plan is reached by tapping the row instead.
                holder.btnEdit.setVisibility(View.GONE);

                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePlan(bean);
                    }
                });

                holder.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endPlan(bean);
                    }
                });

                holder.btnPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        publishPlan(bean);
                    }
                });

                holder.btnRevoke.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        revokePlan(bean);
                    }
                });

                holder.btnTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The track screen receives the plan's CP code with type "Plan".
                        bundle.putString("cpCode", bean.getCPCode());
                        bundle.putString("type", "Plan");
                        startDangerCheckTrackListActivity(bundle);
                    }
                });

                holder.btnAuditHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The audit history screen looks up publish operations on the
                        // DangerCheckPlan controller for this plan's ID.
                        bundle.putString("controller", "DangerCheckPlan");
                        bundle.putString("operate", "publish");
                        bundle.putInt("recordID", bean.getID());
                        startAuditHistoryActivity(bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("showButton", true);
                        // The row's own cType decides the screen, not the fragment's mCType: an
                        // editable plan with cType "1" opens DangerCheckPlanAddActivity, any other
                        // cType opens SuperviseCheckPlanAddActivity, and a plan that is not
                        // editable opens the read-only detail screen. Every route receives the id
                        // and showButton=true.
                        if (bean.isAllowEdit()) {
                            ActivityUtils.launchActivity(getActivity(),
                                    StringUtils.isEqual(bean.getCType(), "1") ? DangerCheckPlanAddActivity.class : SuperviseCheckPlanAddActivity.class, bundle);
                        } else {
                            startDangerCheckPlanDetailActivity(bundle);
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // sourceID and sourceType replace dataType when a source is set. cType,
                // CompanyCode, keywords and the filter conditions are sent in both cases.
                if (mSourceID != 0) {
                    params.put("sourceID", mSourceID);
                    params.put("sourceType", mSourceType);
                } else {
                    params.put("dataType", mType);
                }
                params.put("cType", mCType);
                params.put("CompanyCode", mCompanyCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checkplan;
            }
        });
    }

    /**
     * When a DangerCheckPlanAddEvent arrives, the whole list is reloaded so the new plan appears
     * in its server order.
     */
    @Subscribe
    public void onEvent(DangerCheckPlanAddEvent event) {
        refreshLoadData();
    }

    @Subscribe
    public void onEvent(DangerCheckPlanEndEvent event) {
        // Only the "Ended" list reacts. It puts the ended plan at the top without a reload, and
        // every other list ignores the event. Calling equals on the literal keeps a null mType
        // from throwing.
        if ("Ended".equals(mType)) {
            getData().add(0, event.getBean());
            notifyChanged();
        }
    }

    private void endPlan(final DangerCheckPlanBean bean) {
        // The dialog passes a choice index to onChoose. Any index above 0 sends the end request,
        // and finishTask is true only for index 2: index 1 sends false, index 2 sends true, and 0
        // or below sends nothing.
        MessageUtils.showConfirm(getFragmentManager(),
                "提示",
                "您确定要结束该检查计划(及任务)吗？",
                "仅结束计划", "取消", "结束计划及任务",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which > 0) {
                            HttpParams params = new HttpParams();
                            params.put("id", bean.getID());
                            params.put("finishTask", which == 2);
                            // A new HttpUtils with a timeout of 100 is used here instead of the
                            // shared instance used by the other actions.
                            new HttpUtils().withTimeOut(100).getLoading(getActivity(), HttpContent.DangerCheckPlanEnd, params, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    // Reloading rather than editing the row lets the list pick up
                                    // the plan's new status and permission flags from the server.
                                    loadData();
                                    MessageUtils.showCusToast(getActivity(), "结束检查计划" + bean.getCheckPlanName() + "及任务成功");
                                }
                            });
                        }
                        return true;
                    }
                });
    }

    private void publishPlan(final DangerCheckPlanBean bean) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要发布该检查计划吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the publish request; any other choice just closes the
                // dialog.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerCheckPlanPublish, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            loadData();
                            MessageUtils.showCusToast(getActivity(), "发布检查计划" + bean.getCheckPlanName() + "成功");
                        }
                    });
                }

                return true;
            }
        });

    }

    private void revokePlan(final DangerCheckPlanBean bean) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要撤回该检查计划吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the revoke request, and the list reloads afterwards so the
                // row's status and buttons come from the server.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerCheckPlanRevoke, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            loadData();
                            MessageUtils.showCusToast(getActivity(), "撤回检查计划" + bean.getCheckPlanName() + "成功");
                        }
                    });
                }

                return true;
            }
        });
    }

    private void deletePlan(final DangerCheckPlanBean bean) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除该检查计划吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the delete request.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerCheckPlanDelete, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The bean captured at bind time is the same instance held in the
                            // list, so List.remove(Object) finds it even without a custom equals.
                            // The row is dropped locally with no reload.
                            getData().remove(bean);
                            notifyChanged();
                            MessageUtils.showCusToast(getActivity(), "删除检查计划" + bean.getCheckPlanName() + "成功");
                        }
                    });
                }

                return true;
            }
        });
    }

    /**
     * Public launch helpers called by the row listeners, each forwarding the prepared Bundle
     * unchanged to its screen.
     */
    public void startDangerCheckTrackListActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), DangerCheckTrackListActivity.class, bundle);
    }

    public void startAuditHistoryActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), AuditHistoryActivity.class, bundle);
    }

    public void startDangerCheckPlanDetailActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), DangerCheckPlanDetailActivity.class, bundle);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.ib_checktype)
        ImageButton ibCheckType;
        @BindView(R.id.ib_createchnname)
        ImageButton ibCreateChnName;
        @BindView(R.id.ib_status)
        ImageButton ibStatus;
        @BindView(R.id.ib_checkfrequency)
        ImageButton ibCheckFrequency;
        @BindView(R.id.ib_date)
        ImageButton ibDate;

        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.btn_publish)
        Button btnPublish;
        @BindView(R.id.btn_revoke)
        Button btnRevoke;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_end)
        Button btnEnd;
        @BindView(R.id.btn_track)
        Button btnTrack;
        @BindView(R.id.btn_audithistory)
        Button btnAuditHistory;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Abstract screen for a check task's track view, shown as a single-row master list. Subclasses
 * supply three things: the detail URL, the end-all URL, and how the bundle of ctCode and title
 * opens the item list. mID is read once in initView and used both as the load parameter and as the
 * end-all parameter. After an end-all request succeeds, the row is loaded again and a
 * RefeshEventBus is posted. That event is tagged with SuperviseDangerCheckTaskFragment's simple
 * class name.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskTrackBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.SuperviseDangerCheckTaskFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.RefeshEventBus;

/**
 * The track view of one check task (extra "id"): loaded from getTrackDetailUrl, ended as a whole
 * through getCheckTaskEndAllUrl after a confirm (shown while the task allows it), and its check
 * items opened through startDangerCheckTaskDetailListActivity with ctCode and title.
 */
public abstract class DangerCheckTaskTrackViewActivity extends BaseMasterActivity<DangerCheckTaskTrackBean, DangerCheckTaskTrackViewActivity.TrackHolder> {

    /**
     * Returned as the page support's data URL; it is called with the id parameter from
     * addExtraParams.
     */
    public abstract String getTrackDetailUrl();

    /**
     * Called by endAll only after the user confirms, with the same id.
     */
    public abstract String getCheckTaskEndAllUrl();

    /**
     * Receives a fresh bundle holding just ctCode and title; the subclass decides which screen to
     * start.
     */
    public abstract void startDangerCheckTaskDetailListActivity(Bundle bundle);

    /**
     * Read from the extra before setSupport, so the first load and any later end-all use it; it is
     * 0 if the extra is absent.
     */
    private int mID;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("检查跟踪");
        mID = getIntent().getIntExtra("id", 0);
        setSupport(new PageListSupport<DangerCheckTaskTrackBean, TrackHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskTrackBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getTrackDetailUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_track;
            }

            @Override
            public void onBindViewHolder(TrackHolder holder, final DangerCheckTaskTrackBean item, int position) {
                holder.tvTitle.setText(item.getCheckTaskName());
                // Five values fill the format in this order: checkers, start time to the minute,
                // status, hidden-danger count and rectified count. The two counts go into %d.
                holder.tvContent.setText(String.format("检查人：%s\n开始时间：%s\n状态：%s\n隐患数：%d / 整改数：%d",
                        StringUtils.emptyOrDefault(item.getCheckNames()), TimeUtil.dateMinuteFormat(item.getStartDate()),
                        StringUtils.emptyOrDefault(item.getStatusName()), item.getHiddenDangerCnt(), item.getCorrectivedCnt()));
                // Recomputed on each bind, so after the reload in endAll the button follows the
                // task's new isAllowEndAll.
                holder.btnEndAll.setVisibility(item.isAllowEndAll() ? View.VISIBLE : View.GONE);
                holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The item's own CTCode and name, captured per row through the final item.
                        bundle.putString("ctCode", item.getCTCode());
                        bundle.putString("title", item.getCheckTaskName());
                        startDangerCheckTaskDetailListActivity(bundle);
                    }
                });
                holder.btnEndAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // endAll uses mID, not the bound item's id.
                        endAll();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mID);
            }
        });
    }

    /**
     * Only 确定 sends the request; on success the task is loaded again to show its new state, and
     * the track list (SuperviseDangerCheckTaskFragment) is asked to reload.
     */
    private void endAll() {
        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要结束该任务的全部检查吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the request; any other choice just closes.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", mID);
                    HttpUtils.getInstance().getLoading(getActivity(), getCheckTaskEndAllUrl(), params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            MessageUtils.showCusToast(getActivity(), "结束检查任务成功");
                            // Reloads this row so the status and the end-all button reflect the
                            // ended task.
                            loadData();
                            // The event carries the fragment's simple class name as its tag.
                            EventBus.getDefault().post(new RefeshEventBus(SuperviseDangerCheckTaskFragment.class.getSimpleName()));
                        }
                    });
                }
                // Returns true whether or not the request was sent.
                return true;
            }
        });
    }

    /**
     * Inner holder that the base list builds for item_danger_checktask_track; both buttons get
     * listeners on every bind.
     */
    public class TrackHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        Button btnDetail;
        Button btnEndAll;

        public TrackHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            btnDetail = (Button) itemView.findViewById(R.id.btn_detail);
            btnEndAll = (Button) itemView.findViewById(R.id.btn_endall);
        }
    }
}

/*
 * Shows an operation's analysis records as inflated rows whose views ButterKnife binds into
 * AnalyzeHolder; bindRow fills the number, date, analyst and pass or fail text and wires the row,
 * edit and delete clicks to that row's record. The list shown is the caller's own, numbered by
 * setValue, and delete changes it in place, then runs setValue again so the remaining records are
 * renumbered.
 */
package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.operation.DangerousOperationAddActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationAnalyzeDetailActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.widget.ImageButton;

import java.util.List;

/**
 * 作业分析列表: the analysis records of an operation. Adding and editing open
 * DangerousOperationAddActivity in "addAnalyze" mode, which answers the table screen; a row opens
 * the record's read-only detail.
 */
public class CustomOperationAnalyzeListView extends CustomOperationListView<DangerousOperationBean.Details3Bean, CustomOperationAnalyzeListView.AnalyzeHolder> {

    public CustomOperationAnalyzeListView(Context context, AttributeSet attrs) {
        super(context, attrs, "作业分析");
        // No record is passed for a new analysis.
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open("添加作业分析", null);
            }
        });
    }

    @Override
    protected AnalyzeHolder createHolder(ViewGroup parent) {
        AnalyzeHolder holder = new AnalyzeHolder(inflate(R.layout.item_operation_analyze_layout, parent));
        // Binding here fills the holder fields before bindRow first reads them.
        ButterKnife.bind(holder, holder.itemView);
        return holder;
    }

    @Override
    protected void bindRow(AnalyzeHolder holder, final DangerousOperationBean.Details3Bean bean, int position) {
        // Shows the place in the list, which after setValue equals the record's position.
        holder.tvOrder.setText(String.valueOf(position + 1));
        holder.tvAnalyzeDate.setText(TimeUtil.dateMinuteFormat(bean.getAnalysisDate()));
        // A missing analyst name shows the fallback text 无.
        holder.tvAnalyzeUser.setText(StringUtils.emptyOrDefault(bean.getAnalysisChnName(), "无"));
        // Only exactly "Y" reads as 合格; null, "N" or any other value shows 不合格.
        holder.tvAnalyzeResult.setText(StringUtils.isEqual("Y", bean.getAnalysisResult()) ? "合格" : "不合格");
        holder.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("details3", bean);
                ActivityUtils.launchActivity(getContext(), DangerousOperationAnalyzeDetailActivity.class, bundle);
            }
        });
        holder.ibEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open("编辑作业分析", bean);
            }
        });
        holder.ibDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // datas is the caller's list, so the caller loses the record too; setValue then
                // renumbers, e.g. deleting the second of three leaves positions 1 and 2.
                datas.remove(bean);
                setValue(datas);
            }
        });
    }

    /**
     * The add screen edits a copy; a record with a position (set in setValue) replaces the
     * record of that position when it comes back, one without is appended.
     */
    private void open(String title, DangerousOperationBean.Details3Bean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", "addAnalyze");
        bundle.putSerializable("details3", bean);
        ActivityUtils.launchActivity(getContext(), DangerousOperationAddActivity.class, bundle);
    }

    /**
     * Shows the caller's list itself and numbers its records 1, 2, ... by their place.
     */
    public CustomOperationAnalyzeListView setValue(List<DangerousOperationBean.Details3Bean> details) {
        // A null list skips numbering, and show then displays the empty image.
        for (int i = 0; details != null && i < details.size(); i++) {
            // Positions are 1-based: three records get 1, 2 and 3.
            details.get(i).setPosition(i + 1);
        }
        show(details);
        return this;
    }

    /**
     * Fields are package-visible so the binding class in this package can set them.
     */
    public class AnalyzeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_analyze_date)
        TextView tvAnalyzeDate;
        @BindView(R.id.tv_analyze_user)
        TextView tvAnalyzeUser;
        @BindView(R.id.tv_analyze_result)
        TextView tvAnalyzeResult;
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public AnalyzeHolder(View view) {
            super(view);
        }
    }
}

/*
 * Lists the analysis points of one record as inflated rows bound into ProjectHolder; bindRow fills
 * the labelled texts and wires edit and delete to that row's point. The list is the caller's own,
 * numbered by setValue; delete removes from it in place and runs setValue again to renumber. The
 * examine flag is read each time a row is bound, so setExamine must refresh the adapter for rows
 * already shown.
 */
package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.operation.OperationAnalyzeProjectEditActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.widget.ImageButton;

import java.util.List;

/**
 * 分析点列表: the points of one analysis record. Adding and editing open
 * OperationAnalyzeProjectEditActivity, whose OperationAnalyzeProjectEvent the add screen applies
 * to this same list; examine mode is read-only.
 */
public class CustomOperationAnalyzeProjectListView extends CustomOperationListView<DangerousOperationBean.Details3Bean.GrandsonsBean, CustomOperationAnalyzeProjectListView.ProjectHolder> {

    /**
     * Read by bindRow; changed only through setExamine.
     */
    private boolean mExamine;

    public CustomOperationAnalyzeProjectListView(Context context, AttributeSet attrs) {
        super(context, attrs, "分析点");
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No point is passed when adding.
                open(null);
            }
        });
    }

    @Override
    protected ProjectHolder createHolder(ViewGroup parent) {
        // Bound before return so the fields are set before the first bindRow.
        ProjectHolder holder = new ProjectHolder(inflate(R.layout.item_operation_analyze_project_layout, parent));
        ButterKnife.bind(holder, holder.itemView);
        return holder;
    }

    @Override
    protected void bindRow(ProjectHolder holder, final DangerousOperationBean.Details3Bean.GrandsonsBean bean, int position) {
        holder.tvOrder.setText(String.valueOf(position + 1));
        // Null fields show as the text null, since string concatenation converts them.
        holder.tvPointName.setText("分析点：" + bean.getAnalysisPointName());
        holder.tvAnalysisName.setText("分析项目：" + bean.getAnalysisName());
        holder.tvStandard.setText("合格标准：" + bean.getAnalysisStandard());
        holder.tvDescription.setText("分析数据：" + bean.getAnalysisDescription());
        holder.ibEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open(bean);
            }
        });
        holder.ibDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the caller's list; setValue renumbers, so deleting point 1 of 3
                // leaves points 1 and 2.
                datas.remove(bean);
                setValue(datas);
            }
        });
        // Set on every bind, since a reused row may carry the other state.
        holder.llTool.setVisibility(mExamine ? GONE : VISIBLE);
    }

    /**
     * The editor gets a copy; its answer keeps the point's position (set in setValue), or none
     * for a new point.
     */
    private void open(DangerousOperationBean.Details3Bean.GrandsonsBean bean) {
        Bundle bundle = new Bundle();
        // A null bean is put here for a new point.
        bundle.putSerializable("data", bean);
        ActivityUtils.launchActivity(getContext(), OperationAnalyzeProjectEditActivity.class, bundle);
    }

    /**
     * Shows the caller's list itself and numbers its points 1, 2, ... by their place.
     */
    public CustomOperationAnalyzeProjectListView setValue(List<DangerousOperationBean.Details3Bean.GrandsonsBean> grandsons) {
        for (int i = 0; grandsons != null && i < grandsons.size(); i++) {
            // 1-based: the first point gets position 1.
            grandsons.get(i).setPosition(i + 1);
        }
        show(grandsons);
        return this;
    }

    /**
     * Examine mode hides the add button and each row's tools.
     */
    public CustomOperationAnalyzeProjectListView setExamine(boolean examine) {
        mExamine = examine;
        tvAdd.setVisibility(examine ? GONE : VISIBLE);
        // Rebinds every row so each llTool picks up the new flag.
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Fields are package-visible so the binding class can set them.
     */
    public class ProjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_point_name)
        TextView tvPointName;
        @BindView(R.id.tv_analysis_name)
        TextView tvAnalysisName;
        @BindView(R.id.tv_standard)
        TextView tvStandard;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public ProjectHolder(View view) {
            super(view);
        }
    }
}

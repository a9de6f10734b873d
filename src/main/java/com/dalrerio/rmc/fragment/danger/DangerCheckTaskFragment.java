/*
 * Lists one plan's check tasks a page at a time. initView reads the plan code from the arguments
 * and installs a PageListSupport that tells the base fragment four things: the URL to page, how
 * Gson parses each page, which row layout to inflate, and how to fill a row. For each request the
 * base class calls addExtraParams, which adds the plan code after the base parameters. For each
 * row it calls onBindViewHolder, which writes into the four TextViews that MyViewHolder looked up.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * Pages the check tasks of the plan given by the cpCode argument: name, checkers, date and the
 * hidden-danger and rectified counts.
 */
public class DangerCheckTaskFragment extends BasePageListFragment<DangerCheckTaskBean, DangerCheckTaskFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read once here and captured by the support below, so every page request of this fragment
        // sends the same plan code. The fragment must be given an arguments Bundle, or
        // getArguments() returns null and this line throws.
        final String cpCode = getArguments().getString("cpCode");
        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean type at runtime, so
                // Gson can build each page with its list of beans.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskGetPlanTaskPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskBean bean, int position) {
                holder.tvTitle.setText("任务名称：" + bean.getCheckTaskName());
                holder.tvCheckNames.setText("检查人：" + StringUtils.emptyOrDefault(bean.getCheckNames()));
                holder.tvCheckDate.setText("检查时间：" + TimeUtil.dateMinuteFormat(bean.getStartDate()));
                // Both counts are written through %d; for example, 3 hidden dangers and 1
                // rectified show as 隐患数：3 / 整改数：1.
                holder.tvCnt.setText(String.format("隐患数：%d / 整改数：%d", bean.getHiddenDangerCnt(), bean.getCorrectivedCnt()));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("cpCode", cpCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checkarea_checkrecord_list;
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCheckNames;
        TextView tvCheckDate;
        TextView tvCnt;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in the row layout named by getListViewId. findViewById returns
            // null for an absent id, and the field would then stay null when a row is bound.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvCheckNames = (TextView) itemView.findViewById(R.id.ib_checknames);
            tvCheckDate = (TextView) itemView.findViewById(R.id.ib_checkdate);
            tvCnt = (TextView) itemView.findViewById(R.id.ib_cnt);
        }
    }
}

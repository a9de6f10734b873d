package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * The check items of one supervision check task (extras "ctCode", "title": the task's name):
 * result, hidden danger, its area and the advice.
 */
public class SuperviseCheckTaskDetailListActivity extends BasePageListActivity<DangerCheckTaskDetailBean, SuperviseCheckTaskDetailListActivity.MyViewHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("检查明细");
        final String ctCode = getIntent().getStringExtra("ctCode");
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailJGGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_detail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailBean item, int position) {
                holder.tvTitle.setText("检查结果：" + StringUtils.emptyOrDefault(item.getCheckResult(), "未检查"));
                holder.tvDesc.setText("隐患描述：" + StringUtils.emptyOrDefault(item.getHiddenDangerDesc(), "无"));
                holder.tvArea.setText("隐患区域：" + StringUtils.emptyOrDefault(item.getHiddenDangerArea(), "无"));
                holder.tvAdvise.setText("整改建议：" + StringUtils.emptyOrDefault(item.getCorrectiveAdvise(), "无"));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("ctCode", ctCode);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        TextView tvArea;
        TextView tvAdvise;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            tvAdvise = (TextView) itemView.findViewById(R.id.tv_advise);
        }
    }
}

package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.List;

/**
 * 措施内容列表: the safety measures of an operation, shown one row each: the measure's title and
 * a line per item with its result. Nothing is added here.
 */
public class CustomMeasureContentListView extends CustomOperationListView<DangerousOperationBean.DetailsBean, RecyclerView.ViewHolder> {

    public CustomMeasureContentListView(Context context, AttributeSet attrs) {
        super(context, attrs, "措施内容");
        tvAdd.setVisibility(GONE);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, DangerousOperationBean.DetailsBean bean, int position) {
        StringBuilder text = new StringBuilder().append(position + 1).append(". ").append(bean.getDetailTitle());
        for (int i = 0; bean.getGrandsons() != null && i < bean.getGrandsons().size(); i++) {
            DangerousOperationBean.DetailsBean.GrandsonsBean item = bean.getGrandsons().get(i);
            text.append("\n").append(item.getItemName()).append("：").append(StringUtils.emptyOrDefault(item.getMeasureResult(), "无"));
        }
        ((TextView) holder.itemView).setText(text);
    }

    public CustomMeasureContentListView setValue(List<DangerousOperationBean.DetailsBean> details) {
        show(details);
        return this;
    }
}

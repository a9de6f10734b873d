/*
 * Each row is a vertical LinearLayout built in code: bindRow clears it and adds a numbered title
 * and one 是/否 radio per grandson item, set to that item's current result. The radio's listener
 * writes into the very item object from the list given to setValue, so the caller reads the
 * answers back from its own list.
 */
package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.List;

/**
 * 措施内容列表: the safety measures of an operation, shown one row each: the measure's title and
 * a 是/否 choice per item. A choice is written into the item's MeasureResult ("Y" or "N") in the
 * caller's own beans. Nothing is added here.
 */
public class CustomMeasureContentListView extends CustomOperationListView<DangerousOperationBean.DetailsBean, RecyclerView.ViewHolder> {

    public CustomMeasureContentListView(Context context, AttributeSet attrs) {
        super(context, attrs, "措施内容");
        // Hidden because measures come only from the caller's list.
        tvAdd.setVisibility(GONE);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(VERTICAL);
        // Padding is in raw pixels, not dp.
        row.setPadding(24, 16, 24, 16);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, DangerousOperationBean.DetailsBean bean, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // A reused row still holds the previous item's views; without clearing, they would stack
        // up.
        row.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText((position + 1) + ". " + bean.getDetailTitle());
        row.addView(title);
        // Null grandsons leaves a row with just its title.
        for (int i = 0; bean.getGrandsons() != null && i < bean.getGrandsons().size(); i++) {
            final DangerousOperationBean.DetailsBean.GrandsonsBean item = bean.getGrandsons().get(i);
            RadioEdit result = new RadioEdit(getContext()).setTitle(item.getItemName())
                    .addItem("Y", "是").addItem("N", "否").setValue(item.getMeasureResult());
            result.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                @Override
                public void onChanged(String value) {
                    // item is final and new on each pass, so each radio writes to its own item.
                    item.setMeasureResult(value);
                }
            });
            row.addView(result);
        }
    }

    public CustomMeasureContentListView setValue(List<DangerousOperationBean.DetailsBean> details) {
        show(details);
        return this;
    }
}

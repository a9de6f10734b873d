package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.rmc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame the operation table's analysis, analysis-point and measure lists share with
 * CustomOperationUserListView (layout layout_operation_user_listview): a title, an add button
 * and the rows, or the empty image when there are none. Subclasses create and bind the rows.
 */
public abstract class CustomOperationListView<T, H extends RecyclerView.ViewHolder> extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    /**
     * The caller's own list once shown, so row removals show up in it.
     */
    protected List<T> datas = new ArrayList<>();
    protected RecyclerView.Adapter<H> mAdapter;

    public CustomOperationListView(Context context, AttributeSet attrs, String title) {
        super(context, attrs);
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_operation_user_listview, this));
        tvTitle.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RecyclerView.Adapter<H>() {
            @NonNull
            @Override
            public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull H holder, int position) {
                bindRow(holder, datas.get(position), position);
            }

            @Override
            public int getItemCount() {
                return datas == null ? 0 : datas.size();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    protected abstract H createHolder(ViewGroup parent);

    protected abstract void bindRow(H holder, T item, int position);

    /**
     * The row view of the given layout; the holder built on it is bound by ButterKnife.
     */
    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    /**
     * Shows the list itself; null or empty shows the empty image.
     */
    protected void show(List<T> list) {
        datas = list;
        llList.setVisibility(list != null && list.size() > 0 ? VISIBLE : GONE);
        ivEmpty.setVisibility(list != null && list.size() > 0 ? GONE : VISIBLE);
        mAdapter.notifyDataSetChanged();
    }
}

package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.rmc.R;

/**
 * Row of the hidden-danger and supervision lists (layout item_danger_list): a title over one line
 * of detail.
 */
public class SuperviseRowHolder extends RecyclerView.ViewHolder {
    public final TextView tvTitle;
    public final TextView tvContent;

    public SuperviseRowHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    }
}

package com.dalrerio.rmc.hostinghome.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.rmc.R;

/**
 * Row of the hosting lists and the construction project lists (item_hosting_record): a title, two
 * detail lines and an action (编辑, or the text the list gives it) that stays hidden unless the
 * list shows it.
 */
public class HostingRecordHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_line1)
    public TextView tvLine1;
    @BindView(R.id.tv_line2)
    public TextView tvLine2;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;

    public HostingRecordHolder(View itemView) {
        super(itemView);
    }
}

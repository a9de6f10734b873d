package com.dalrerio.rmc.activity.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrerio.rmc.R;

/**
 * Row of the pickers and plain lists (layout item_choose): a tick, a name and a code or detail.
 */
public class ChooseHolder extends RecyclerView.ViewHolder {
    private final CheckBox cbChoose;
    private final TextView tvName;
    private final TextView tvCode;

    public ChooseHolder(View itemView) {
        super(itemView);
        cbChoose = (CheckBox) itemView.findViewById(R.id.cb_choose);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvCode = (TextView) itemView.findViewById(R.id.tv_code);
    }

    /**
     * Shows the name and code. The tick shows only where several rows may be chosen ("multi"),
     * ticked when the row is chosen.
     */
    public void bind(String name, String code, boolean multi, boolean chosen) {
        tvName.setText(name);
        tvCode.setText(code);
        cbChoose.setVisibility(multi ? View.VISIBLE : View.GONE);
        cbChoose.setChecked(chosen);
    }
}

package com.dalrerio.rmc.activity.amap;

import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * 查看位置: stands in for the map SDK's place viewer, which is not rebuilt here. It shows the
 * place it is handed (extras "AddName", "Lat", "Lng") as read-only labels. No map is drawn and
 * nothing is changed.
 */
public class AMapChooseLocationGDActivity extends BaseActivity {

    @Override
    protected int getViewLayout() {
        return R.layout.activity_amap_choose_location_gd;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("查看位置");
        ((LabelEdit) rootView.findViewById(R.id.le_address)).setTitle("地址").setValue(getIntent().getStringExtra("AddName"));
        ((LabelEdit) rootView.findViewById(R.id.le_lat)).setTitle("纬度").setValue(getIntent().getStringExtra("Lat"));
        ((LabelEdit) rootView.findViewById(R.id.le_lng)).setTitle("经度").setValue(getIntent().getStringExtra("Lng"));
    }
}

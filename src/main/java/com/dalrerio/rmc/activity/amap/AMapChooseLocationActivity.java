package com.dalrerio.rmc.activity.amap;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.MapEvent;

/**
 * 选择位置: stands in for the map SDK's place picker, which is not rebuilt here. No map is drawn;
 * the place is typed in as plain fields (name, address, latitude, longitude), the coordinates
 * starting from the extras "Lat" and "Lng" (either may be absent). 确定 posts a MapEvent whose
 * PoiItem has the name as its title and the address as its snippet, then closes; coordinates
 * that are not numbers are refused.
 */
public class AMapChooseLocationActivity extends BaseActivity {

    private TextEdit mName;
    private TextEdit mAddress;
    private TextEdit mLat;
    private TextEdit mLng;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_amap_choose_location;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("选择位置");
        mName = (TextEdit) rootView.findViewById(R.id.te_name);
        mAddress = (TextEdit) rootView.findViewById(R.id.te_address);
        mLat = (TextEdit) rootView.findViewById(R.id.te_lat);
        mLng = (TextEdit) rootView.findViewById(R.id.te_lng);
        mName.setHint("请输入").setTitle("地点名称");
        mAddress.setHint("请输入").setTitle("地址");
        mLat.setHint("请输入").setTitle("纬度").setValue(getIntent().getStringExtra("Lat"));
        mLng.setHint("请输入").setTitle("经度").setValue(getIntent().getStringExtra("Lng"));
        rootView.findViewById(R.id.btn_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatLonPoint point;
                try {
                    point = new LatLonPoint(Double.parseDouble(mLat.getValue()), Double.parseDouble(mLng.getValue()));
                } catch (NumberFormatException e) {
                    MessageUtils.showCusToast(getActivity(), "请输入正确的经纬度");
                    return;
                }
                EventBus.getDefault().post(new MapEvent(new PoiItem("", point, mName.getValue(), mAddress.getValue())));
                finish();
            }
        });
    }
}

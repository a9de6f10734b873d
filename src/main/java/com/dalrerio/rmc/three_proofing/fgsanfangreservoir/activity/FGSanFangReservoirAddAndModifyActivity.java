/*
 * Shows one reservoir record so it can be viewed, edited or created. initView reads the intent
 * extras and sets the title. It then installs a PageListSupport that loads the record from either
 * the detail URL or the new-entity URL and binds it into MyViewHolder, keeping the bean and holder
 * in mMaster and mMasterHolder. onEvent copies a chosen map point into that bean and the address
 * field. postData checks the name, posts the fields to the save URL, and on success asks the
 * reservoir list to refresh and closes. Both onEvent and postData dereference mMaster and
 * mMasterHolder, so they depend on binding having run first.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationActivity;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationGDActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.entity.FGSanFangReservoirBean;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment.FGSanFangReservoirFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

/**
 * Description:三防-水库信息管理
 */
public class FGSanFangReservoirAddAndModifyActivity extends BaseMasterActivity<FGSanFangReservoirBean, FGSanFangReservoirAddAndModifyActivity.MyViewHolder> {

    /**
     * Parent record for a new reservoir; it falls back to 0 when the extra is absent and is sent
     * only when creating.
     */
    private int parentID;
    /**
     * Stays -1 when no "ID" extra is passed, which means create mode. Any value above -1,
     * including 0, counts as an existing record and picks the detail URL and the "id" parameter.
     */
    private int mID;
    /**
     * Read-only flag; it overrides mID when choosing the title and locks every input in
     * onBindViewHolder.
     */
    private boolean isData;

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Title precedence, for example: isData true with ID 5 gives the detail title, isData
        // false with ID 5 gives the edit title, and isData false with no ID gives the add title.
        if (isData) {
            setTitle("水库信息管理[详情]");
        } else {
            if (mID > -1) {
                setTitle("水库信息管理[编辑]");
            } else {
                setTitle("水库信息管理[新增]");
            }
        }
        setSupport(new PageListSupport<FGSanFangReservoirBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the response
                // parses as PageBean<FGSanFangReservoirBean> and not as a raw type.
                return new TypeToken<PageBean<FGSanFangReservoirBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Must branch the same way as addExtraParams: the detail endpoint receives "id"
                // and the new-entity endpoint receives "parentID".
                if (mID > -1) {
                    return HttpContent.FGSanFangReservoirGetDetail;
                } else {
                    return HttpContent.FGSanFangReservoirInitNewEntity;
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final FGSanFangReservoirBean bean, int position) {
                // The only place mMasterHolder and mMaster are assigned; onEvent and postData read
                // these references and would fail on null before this runs.
                mMasterHolder = holder;
                mMaster = bean;
                // Read-only mode disables the editable widgets and swaps the address and date
                // inputs for their LabelEdit counterparts. A tap on the address label opens the
                // map screen with the stored coordinates and address name for display.
                if (isData) {
                    holder.ReservoirName.setEditEnable(false);
                    holder.Volume.setEditEnable(false);
                    holder.Address.setEditEnable(false);
                    holder.WaterLevel.setEditEnable(false);
                    holder.WaterLevel2.setEditEnable(false);
                    holder.Dispatch.setEditEnable(false);
                    holder.MainPeople.setEditEnable(false);
                    holder.MainPhone.setEditEnable(false);
                    holder.DailyManager.setEditEnable(false);
                    holder.DailyManagePhone.setEditEnable(false);
                    holder.ModifyDate.setVisibility(View.GONE);
                    holder.ll_ModifyDate.setVisibility(View.VISIBLE);
                    holder.Address.setVisibility(View.GONE);
                    holder.ll_Address.setVisibility(View.VISIBLE);
                    holder.ll_Address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            bundle.putString("AddName", bean.getAddress());
                            ActivityUtils.launchActivity(getActivity(), AMapChooseLocationGDActivity.class, bundle);
                        }
                    });

                } else {
                    // Editable mode adds a map-pick item to the address field. Clicking it opens
                    // the location chooser at the current Lat/Lng, and the chosen place comes back
                    // through onEvent.
                    holder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    holder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            ActivityUtils.launchActivity(getActivity(), AMapChooseLocationActivity.class, bundle);
                        }
                    });
                }
                holder.ReservoirName.setHint("请输入").setTitle("水库名称").setValue(bean.getReservoirName()).mustInput();
                // The +"" concatenation turns the numeric getter result into the text the widget
                // expects.
                holder.Volume.setMoney2().setHint("请输入").setMoney2().setTitle("库容").setValue(bean.getVolume()+"");
                holder.Address.setHint("请输入").setTitle("详细地址").setValue(bean.getAddress());
                holder.ll_Address.setTitle("详细地址").setValue(bean.getAddress());
                holder.WaterLevel.setHint("请输入").setMoney2().setTitle("当前水位高度").setValue(bean.getWaterLevel()+"");
                holder.WaterLevel2.setHint("请输入").setMoney2().setTitle("汛限水位高度").setValue(bean.getWaterLevel2()+"" );
                // The stored timestamp is cut to minute precision so it matches the DateEdit
                // format "yyyy-MM-dd HH:mm".
                holder.ModifyDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请输入").setTitle("更新时间").setValue(TimeUtil.dateFormatYMDHMStoYMDHM(bean.getModifyDate()));
                holder.ll_ModifyDate.setHint("请输入").setTitle("更新时间").setValue(TimeUtil.dateFormatYMDHMStoYMDHM(bean.getModifyDate()));
                holder.Dispatch.setHint("请输入").setTitle("调度情况").setValue(bean.getDispatch());
                holder.MainPeople.setHint("请输入").setTitle("责任人").setValue(bean.getMainPeople());
                holder.MainPhone.setHint("请输入").setMobile().setTitle("责任人电话").setValue(bean.getMainPhone());
                holder.DailyManager.setHint("请输入").setTitle("日常维护单位联系人").setValue(bean.getDailyManager());
                holder.DailyManagePhone.setHint("请输入").setMobile().setTitle("维护人电话").setValue(bean.getDailyManagePhone());
                // The submit button is hidden in read-only mode, so postData can only be reached
                // while editing or creating.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Adds the key that tells the server which record to load: the record's own id
                // when editing, otherwise the parent it will belong to.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("parentID", parentID);
                }
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single record row; its view ids must match the @BindView
                // ids in MyViewHolder.
                return R.layout.item_fg_sanfang_reservoir_add;
            }

        });
    }

    @Subscribe
    public void onEvent(MapEvent event) {
        // Events without a POI are ignored. Coordinates go into mMaster as strings, which is where
        // postData reads Lat and Lng. The address text is rebuilt as snippet, a space, then title,
        // and is not parsed back into coordinates.
        if (event.getPoiItem() != null) {
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint point = poiItem.getLatLonPoint();
            mMaster.setLat(String.valueOf(point.getLatitude()));
            mMaster.setLng(String.valueOf(point.getLongitude()));
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    private void postData() {
        // Only the name is checked: an empty or whitespace-only value shows a toast and nothing is
        // sent.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ReservoirName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入水库名称");
            return;
        }

        HttpParams params = new HttpParams();
        // ID, Lat, Lng and CompanyCode come from the loaded bean (Lat/Lng as updated by onEvent).
        // Every other value is read from the widgets, so the user's edits are what get saved.
        params.put("ID", mMaster.getID());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("ReservoirName", mMasterHolder.ReservoirName.getValue());
        params.put("WaterLevel", mMasterHolder.WaterLevel.getValue());
        params.put("ModifyDate", mMasterHolder.ModifyDate.getValue());
        params.put("WaterLevel2", mMasterHolder.WaterLevel2.getValue());
        params.put("Volume", mMasterHolder.Volume.getValue());
        params.put("Dispatch", mMasterHolder.Dispatch.getValue());
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());
        params.put("DailyManager", mMasterHolder.DailyManager.getValue());
        params.put("DailyManagePhone", mMasterHolder.DailyManagePhone.getValue());
        // postLoading shows the "uploading" title while the request runs. On success a
        // RefeshEventBus tagged with the list fragment's simple class name is posted so that list
        // can reload, then this screen closes.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangReservoirSave, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new RefeshEventBus(FGSanFangReservoirFragment.class.getSimpleName()));
                finish();
            }
        });

    }

    /**
     * Holds the widgets of the single form row. Address and ModifyDate each have an editable
     * widget and a LabelEdit twin (ll_Address, ll_ModifyDate); onBindViewHolder shows one or the
     * other depending on isData.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ReservoirName)
        TextEdit ReservoirName;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.Volume)
        TextEdit Volume;
        @BindView(R.id.WaterLevel)
        TextEdit WaterLevel;
        @BindView(R.id.WaterLevel2)
        TextEdit WaterLevel2;
        @BindView(R.id.ll_ModifyDate)
        LabelEdit ll_ModifyDate;
        @BindView(R.id.ModifyDate)
        DateEdit ModifyDate;
        @BindView(R.id.Dispatch)
        TextEdit Dispatch;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.DailyManager)
        TextEdit DailyManager;
        @BindView(R.id.DailyManagePhone)
        TextEdit DailyManagePhone;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}

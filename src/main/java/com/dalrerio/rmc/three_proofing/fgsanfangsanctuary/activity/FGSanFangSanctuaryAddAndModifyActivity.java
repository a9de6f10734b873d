/*
 * Shows one shelter record as a form that is read-only, editable, or new, depending on the intent
 * extras, and saves edits back to the server. The PageListSupport chooses the load URL and
 * parameters, and binding stores the holder and bean in mMasterHolder and mMaster. onEvent and
 * postData read both of those fields, so they depend on binding having run. A map pick arrives as
 * a MapEvent, which writes the coordinates into the bean and the address text into the form. A
 * successful save posts a RefeshEventBus tagged with the list fragment's simple class name and
 * then closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity;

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
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationActivity;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationGDActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.entity.FGSanFangSanctuaryBean;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment.FGSanFangSanctuaryFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

/**
 * 新增、编辑或查看庇护所
 */
public class FGSanFangSanctuaryAddAndModifyActivity extends BaseMasterActivity<FGSanFangSanctuaryBean, FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder> {

    /**
     * Defaults to 0 when the extra is absent; it is sent to the server only when a new record is
     * being initialised.
     */
    private int parentID;
    /**
     * -1 means a new record; any value above -1, including 0, makes the screen fetch an existing
     * record by id.
     */
    private int mID;
    /**
     * True selects the read-only detail mode, which outranks mID for the title and for which
     * widgets are shown.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // isData is tested first, so a detail request that also carries an ID still gets the
        // detail title.
        if (isData) {
            setTitle("庇护所管理[详情]");
        } else if (mID > -1)
            setTitle("庇护所管理[编辑]");
        else
            setTitle("庇护所管理[新增]");
        // The base activity uses this support to build the request, parse the reply and bind the
        // single returned record.
        setSupport(new PageListSupport<FGSanFangSanctuaryBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so Gson can parse a
                // PageBean of FGSanFangSanctuaryBean.
                return new TypeToken<PageBean<FGSanFangSanctuaryBean>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // This uses the same mID test as getDataUrl, so the detail URL gets "id" and the
                // new-entity URL gets "parentID", never both.
                if (mID > -1)
                    params.put("id", mID);
                else
                    params.put("parentID", parentID);
            }

            @Override
            public String getDataUrl() {
                if (mID > -1) {
                    return HttpContent.FGSanFangSanctuaryGetDetail;
                }
                return HttpContent.FGSanFangSanctuaryInitNewEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_sanctuary_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FGSanFangSanctuaryBean bean, int position) {

                // onEvent and postData read these fields later, and they stay unset until this
                // binding has run.
                mMasterHolder = holder;
                mMaster = bean;
                // Detail mode disables the text fields and swaps the type, date and address
                // editors for their ll_ label counterparts.
                if (isData) {
                    holder.Address.setEditEnable(false);
                    holder.SanctuaryName.setEditEnable(false);
                    holder.Area.setEditEnable(false);
                    holder.EquStatus.setVisibility(View.GONE);
                    holder.ll_EquStatus.setVisibility(View.VISIBLE);
                    holder.BuildDate.setVisibility(View.GONE);
                    holder.ll_BuildDate.setVisibility(View.VISIBLE);
                    holder.PeopleCnt.setEditEnable(false);
                    holder.MaxPeopleCnt.setEditEnable(false);
                    holder.DailyManager.setEditEnable(false);
                    holder.MainPeople.setEditEnable(false);
                    holder.MainPhone.setEditEnable(false);
                    holder.Address.setVisibility(View.GONE);
                    holder.ll_Address.setVisibility(View.VISIBLE);
                    // Tapping the address label opens the map with the stored coordinates and
                    // address name.
                    holder.ll_Address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            bundle.putString("AddName", bean.getAddress());
                            ActivityUtils.launchActivity(getActivity(), AMapChooseLocationGDActivity.class, bundle);
                        }
                    });
                } else {
                    // In edit and new modes, this item opens the location picker at the current
                    // coordinates; the chosen place comes back through onEvent.
                    holder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    holder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            ActivityUtils.launchActivity(getActivity(), AMapChooseLocationActivity.class, bundle);
                        }
                    });
                }
                // mustInput marks the field as required, and postData also checks for a blank name
                // before sending.
                holder.SanctuaryName.setHint("请输入").setTitle("庇护所名称").setValue(bean.getSanctuaryName()).mustInput();
                holder.EquStatus.setItems(bean.getSanctuaryTypeList()).setTitle("庇护所类型").setValue(bean.getSanctuaryType());
                // The loop finds the display name for the label by matching IDs; if nothing
                // matches the label stays unset, and if several match the last one wins.
                for (IDNameBean idNameBean : bean.getSanctuaryTypeList()) {
                    if (StringUtils.isEqual(bean.getSanctuaryType(), idNameBean.getID())) {
                        holder.ll_EquStatus.setTitle("庇护所类型").setValue(idNameBean.getName());
                    }
                }
                holder.Address.setHint("请输入").setTitle("详细地址").setValue(bean.getAddress());
                holder.ll_Address.setTitle("详细地址").setValue(bean.getAddress());
                holder.Area.setHint("请输入").setMoney2().setTitle("面积㎡").setValue(bean.getArea() + "");
                // The same formatted date fills both the date editor and its read-only label.
                holder.BuildDate.setHint("请选择").setTitle("建设年份").setValue(TimeUtil.dateFormat(bean.getBuildDate()));
                holder.ll_BuildDate.setTitle("建设年份").setValue(TimeUtil.dateFormat(bean.getBuildDate()));
                holder.PeopleCnt.setHint("请输入").setTitle("当前容纳人数").setValue(bean.getPeopleCnt());
                holder.MaxPeopleCnt.setHint("请输入").setTitle("最大容纳人数").setValue(bean.getMaxPeopleCnt());
                holder.DailyManager.setHint("请输入").setTitle("日常管理单位").setValue(bean.getDailyManager());
                holder.MainPeople.setHint("请输入").setTitle("联系人").setValue(bean.getMainPeople());
                holder.MainPhone.setHint("请输入").setMobile().setTitle("联系方式").setValue(bean.getMainPhone());

                // The save button is hidden in detail mode, so postData can only be reached in
                // edit or new mode.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
            }
        });

    }

    /**
     * Events without a PoiItem are ignored. A pick with snippet "A Road" and title "B Hall" shows
     * "A Road B Hall". The coordinates go into the bean rather than a view, because postData reads
     * Lat and Lng from mMaster.
     */
    @Subscribe
    public void onEvent(MapEvent event) {
        if (event.getPoiItem() != null){
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint point = poiItem.getLatLonPoint();
            mMaster.setLat(String.valueOf(point.getLatitude()));
            mMaster.setLng(String.valueOf(point.getLongitude()));
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    /**
     * The only check is a non-blank name. ID and coordinates come from the bean; every other field
     * is read from the widgets as currently edited.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.SanctuaryName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入庇护所名称");
            return;

        }
        HttpParams params = new HttpParams();
        // The ID comes from whichever record was loaded, either the existing one or the one
        // returned by the new-entity request.
        params.put("ID", mMaster.getID());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());
        params.put("SanctuaryName", mMasterHolder.SanctuaryName.getValue());
        // The shelter type is sent as the radio editor's value, which was set from the bean's
        // SanctuaryType ID.
        params.put("SanctuaryType", mMasterHolder.EquStatus.getValue());
        params.put("Area", mMasterHolder.Area.getValue());
        params.put("PeopleCnt", mMasterHolder.PeopleCnt.getValue());
        params.put("MaxPeopleCnt", mMasterHolder.MaxPeopleCnt.getValue());
        params.put("BuildDate", mMasterHolder.BuildDate.getValue());
        params.put("DailyManager", mMasterHolder.DailyManager.getValue());
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());
        // The request shows a loading dialog titled "上传中…"; only the success path is handled here.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangSanctuarySave, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object info) {
                // The tag is the fragment's simple class name, which lets the shelter list
                // fragment recognise the event and reload; finish then closes the form.
                EventBus.getDefault().post(new RefeshEventBus(FGSanFangSanctuaryFragment.class.getSimpleName()));
                finish();
            }
        });
    }


    /**
     * Butter Knife fills these fields from the item layout ids. Each ll_ field is the read-only
     * label shown in place of its editor in detail mode.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.SanctuaryName)
        TextEdit SanctuaryName;
        @BindView(R.id.EquStatus)
        RadioEdit EquStatus;
        @BindView(R.id.ll_EquStatus)
        LabelEdit ll_EquStatus;
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.Area)
        TextEdit Area;
        @BindView(R.id.BuildDate)
        DateEdit BuildDate;
        @BindView(R.id.ll_BuildDate)
        LabelEdit ll_BuildDate;
        @BindView(R.id.PeopleCnt)
        TextEdit PeopleCnt;
        @BindView(R.id.MaxPeopleCnt)
        TextEdit MaxPeopleCnt;
        @BindView(R.id.DailyManager)
        TextEdit DailyManager;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

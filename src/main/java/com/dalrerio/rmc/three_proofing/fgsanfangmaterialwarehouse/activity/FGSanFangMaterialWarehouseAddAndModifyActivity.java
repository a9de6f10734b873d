/*
 * Shows one material warehouse record as a form for creating, editing or viewing it, together with
 * its editable list of material detail rows, and saves it to the server. The intent extras decide
 * the mode, and the mode picks both the load URL and the request parameters. The page's bind
 * callback caches the bound bean and holder in mMaster and mMasterHolder. The two EventBus
 * handlers and postData then read and change those two fields, so they depend on binding having
 * run first. The map picker and the detail editor return their results as EventBus events rather
 * than activity results.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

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
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationActivity;
import com.dalrerio.rmc.activity.amap.AMapChooseLocationGDActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddAndModifyBean;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddDetailsBean;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment.FGSanFangMaterialWarehouseFragment;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

/**
 * 物资仓库管理【新增/编辑/详情】[主表]
 */

public class FGSanFangMaterialWarehouseAddAndModifyActivity extends BaseMasterActivity<FGSanFangMaterialWarehouseAddAndModifyBean, FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder> {
    /**
     * Record id from the intent; the default of -1 means a new record, and any value of 0 or more
     * means an existing record is loaded by id.
     */
    private int mID;
    /**
     * Parent id from the intent, defaulting to 0; it is sent only when a new entity is
     * initialised, that is when mID is -1.
     */
    private int parentID;
    /**
     * True for the read-only details view; it takes precedence over mID when choosing the title
     * and which controls are enabled.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Title choice traced: isData true gives the details title whatever the id; otherwise an
        // ID of 5 gives the edit title and a missing ID (-1) gives the new title.
        if (isData) {
            setTitle("物资仓库管理[详情]");
        } else {
            if (mID > -1) {
                setTitle("物资仓库管理[编辑]");
            } else {
                setTitle("物资仓库管理[新增]");
            }
        }
        setSupport(new PageListSupport<FGSanFangMaterialWarehouseAddAndModifyBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FGSanFangMaterialWarehouseAddAndModifyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The same mID test as in addExtraParams: an existing record loads its detail,
                // otherwise the server initialises a blank entity, so the URL and its parameters
                // always match.
                if (mID > -1) {
                    return HttpContent.FGSanFangMaterialWarehouseGetDetail;
                } else {
                    return HttpContent.FGSanFangMaterialWarehouseInitNewEntity;
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final FGSanFangMaterialWarehouseAddAndModifyBean bean, int position) {
                // Caching the bound bean and holder here is what lets onEvent and postData reach
                // the form, because they run outside this callback.
                mMasterHolder = holder;
                mMaster = bean;

                // In read-only mode the editable address memo is hidden and replaced by the label
                // ll_Address, which opens the map viewer with the stored coordinates and address
                // name.
                if (isData) {
                    holder.Address.setEditEnable(false);
                    holder.WarehouseName.setEditEnable(false);
                    holder.MainPeople.setEditEnable(false);
                    holder.MainPhone.setEditEnable(false);
                    holder.Address.setVisibility(View.GONE);
                    holder.ll_Address.setVisibility(View.VISIBLE);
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
                    // In edit mode the map chooser gets only the current coordinates; the chosen
                    // place comes back through onEvent(MapEvent), not through this listener.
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
                    // Adding a detail passes the bean's item name list to the detail editor; the
                    // new row comes back as a FGSanFangMaterialWarehouseAddDetailsBean event and
                    // is appended.
                    holder.deDetails.addSelectItem("添加物资明细");
                    holder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("List", (Serializable) bean.getItemNameList());
                            ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseDetailsAddActivity.class, bundle);

                        }
                    });

                }
                // Field values are filled in every mode after the listeners are set; the address
                // value goes to both the memo and the label, and only one of the two is visible in
                // read-only mode.
                holder.Address.setHint("请输入").setTitle("详细地址").setValue(bean.getAddress());
                holder.ll_Address.setTitle("详细地址").setValue(bean.getAddress());
                holder.WarehouseName.setHint("请输入").setTitle("物资仓库名称").setValue(bean.getWarehouseName()).mustInput();
                holder.MainPeople.setHint("请输入").setTitle("责任人").setValue(bean.getMainPeople()).mustInput();
                holder.MainPhone.setHint("请选择").setTitle("联系电话").setValue(bean.getMainPhone()).mustInput();

                holder.deDetails.setSupport(new DetailEdit.DetailSupport<FGSanFangMaterialWarehouseAddDetailsBean, ContractOrderDetailViewHolder>() {

                    @Override
                    public List<FGSanFangMaterialWarehouseAddDetailsBean> getDetails() {
                        // A null detail list is replaced by an empty one stored on the bean, so
                        // the later get, add and remove calls on mMaster.getDetails() have a list
                        // to work on.
                        if (bean.getDetails() == null) {
                            List<FGSanFangMaterialWarehouseAddDetailsBean> details = new ArrayList<>();
                            bean.setDetails(details);
                        }
                        return bean.getDetails();
                    }

                    @Override
                    public void onBindViewHolder(final ContractOrderDetailViewHolder detailHolder, final FGSanFangMaterialWarehouseAddDetailsBean detail, final int position) {
                        // Storing the row index on the detail lets the editor send it back, so
                        // onEvent can replace the row at that index instead of appending a copy.
                        detail.setPosition(position);
                        if (isData) {
                            detailHolder.btnEdit.setVisibility(View.GONE);
                            detailHolder.deletes.setVisibility(View.GONE);
                        }
                        detailHolder.ItemName.setText("物资名称：" + StringUtils.emptyOrDefault(detail.getItemName(), "未填写"));
                        detailHolder.ItemSpecification.setText("物资规格：" + StringUtils.emptyOrDefault(detail.getItemSpecification(), "未填写"));
                        // Quantity is shown as-is, while missing names and specifications fall
                        // back to the placeholder text.
                        detailHolder.Quantity.setText("数量：" + detail.getQuantity());

                        // Editing sends the detail itself, the item name list and an ID value; the
                        // edited detail keeps the position set above, so the event handler
                        // replaces it in place.
                        detailHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", detail);
                                bundle.putSerializable("List", (Serializable) bean.getItemNameList());
                                bundle.putSerializable("ID", 100);
                                ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseDetailsAddActivity.class, bundle);
                            }
                        });


                        detailHolder.deletes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条物资明细吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        // Only choice 1 removes the row. The index used is the
                                        // position captured when this row was bound. Returning
                                        // true in every case closes the dialog.
                                        if (which == 1) {
                                            mMaster.getDetails().remove(position);
                                            mMasterHolder.deDetails.notifyChanged();
                                        }
                                        return true;
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public int getListViewId() {
                        return R.layout.item_fg_sanfang_material_warehouse_details;
                    }
                }).setTitle("物资明细");

                // The save button is hidden in read-only mode, so postData can only run from an
                // editable form.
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
                // New records are initialised under parentID, and existing ones are fetched by id;
                // the key names differ between the two cases.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("parentID", parentID);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_material_warehouse_add;
            }
        });
    }

    /**
     * Called by EventBus with the place picked on the map. Only a non-null POI is applied: its
     * coordinates are stored as strings on the master bean, and the snippet and title joined by a
     * space are shown as the address text.
     */
    @Subscribe
    public void onEvent(MapEvent mapEvent) {
        if (mapEvent.getPoiItem() != null) {
            PoiItem poiItem = mapEvent.getPoiItem();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            // Lat and Lng are kept on the bean rather than in a widget, and postData later reads
            // them from the bean.
            mMaster.setLat(String.valueOf(latLonPoint.getLatitude()));
            mMaster.setLng(String.valueOf(latLonPoint.getLongitude()));

            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    /**
     * Called by EventBus with a detail row from the editor. A position of 0 or more replaces that
     * row, and any lower value appends the row. For example, position 2 removes index 2 and
     * inserts the new bean at index 2, so a list of 4 stays at 4 rows. An append makes it 5.
     */
    @Subscribe
    public void onEvent(FGSanFangMaterialWarehouseAddDetailsBean detailsBean) {
        // The position must still be inside the list; if a row was deleted after the edit screen
        // opened, the index may point at a different row or past the end.
        if (detailsBean.getPosition() > -1) {
            mMaster.getDetails().remove(detailsBean.getPosition());
            mMaster.getDetails().add(detailsBean.getPosition(), detailsBean);
        } else {
            mMaster.getDetails().add(detailsBean);
        }
        mMasterHolder.deDetails.notifyChanged();
    }

    /**
     * Holder for the master form; each field is bound by ButterKnife to the view id in its
     * annotation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.WarehouseName)
        TextEdit WarehouseName;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.btn_sign)
        Button btnSign;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one row of the detail list, which shows the name, specification and quantity plus
     * edit and delete buttons.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ItemName)
        ImageButton ItemName;
        @BindView(R.id.Quantity)
        ImageButton Quantity;
        @BindView(R.id.ItemSpecification)
        ImageButton ItemSpecification;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.deletes)
        Button deletes;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Checks the three required fields in order and stops at the first blank one with a toast, so
     * only one message shows at a time. The address is not checked.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.WarehouseName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入物资仓库名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.MainPeople.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入责任人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.MainPhone.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入联系电话");
            return;
        }
        HttpParams params = new HttpParams();

        // The text fields are read from the widgets, which hold any user edits, while the ID,
        // coordinates and company code come from the loaded bean.
        params.put("ID", mMaster.getID());
        params.put("WarehouseName", mMasterHolder.WarehouseName.getValue());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());

        // Details are flattened into indexed form keys; two rows give Details[0].ItemName through
        // Details[0].ID and then Details[1].ItemName through Details[1].ID. An empty or null list
        // sends no detail keys.
        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                params.put("Details[" + i + "].ItemName", mMaster.getDetails().get(i).getItemName());
                params.put("Details[" + i + "].ItemSpecification", mMaster.getDetails().get(i).getItemSpecification());
                params.put("Details[" + i + "].Quantity", mMaster.getDetails().get(i).getQuantity());
                params.put("Details[" + i + "].SEQ", mMaster.getDetails().get(i).getSEQ());
                params.put("Details[" + i + "].Order", mMaster.getDetails().get(i).getOrder());
                params.put("Details[" + i + "].ID", mMaster.getDetails().get(i).getID());
            }
        }

        new HttpUtils()
                .withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.FGSanFangMaterialWarehouseSave, params, new JsonCallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // On success the list fragment is told, through a refresh event keyed by
                        // its simple class name, to reload, and only then does this screen close.
                        EventBus.getDefault().post(new RefeshEventBus(FGSanFangMaterialWarehouseFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }
}

/*
 * Shows one site fire-equipment record for viewing, editing or adding. initView reads CompanyCode,
 * ID and isData from the launching intent, sets the title and installs a PageListSupport that
 * gives the base class the URL, parameters and row layout for loading the record. When a bean is
 * bound, onBindViewHolder stores the holder and bean in mMasterHolder and mMaster, fills the
 * fields, and wires the selection dialogs and the submit button. postData checks required fields
 * from mMasterHolder, posts the edit, then sends refresh events and finishes. An ID of -1 means a
 * new record, and isData means read-only.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.SiteFireEquipmentBean;
import com.dalrerio.rmc.hostinghome.fragment.SiteFireEquipmentFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SiteFireEquipmentAddAndModifyActivity extends BaseMasterActivity<SiteFireEquipmentBean, SiteFireEquipmentAddAndModifyActivity.MyViewHolder> {
    /**
     * Company code from the intent, sent when initialising a new entity and when fetching the
     * equipment type list.
     */
    String mCompanyCode;
    /**
     * Becomes -1 when the intent has no "ID"; any value above -1 selects edit or detail behaviour
     * throughout.
     */
    private int mID;
    /**
     * Equipment type options, assigned by the request in onBindViewHolder; the type dialog shows
     * whatever this holds at click time.
     */
    private List<IDNameBean> model;
    /**
     * True for detail mode: hides the submit button, disables the text fields and leaves the pick
     * fields without click listeners.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Title example: isData true gives the detail title whatever the ID; otherwise ID 5 gives
        // the edit title and a missing ID (-1) gives the add title.
        if (isData) {
            setTitle("消防器材清单[详情]");
        } else {
            if (mID > -1) {
                setTitle("消防器材清单[编辑]");
            } else {
                setTitle("消防器材清单[新增]");
            }
        }

        setSupport(new PageListSupport<SiteFireEquipmentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteFireEquipmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing record is fetched by id from the detail endpoint; a new one gets an
                // initial entity from the init endpoint keyed by company code, matching
                // addExtraParams below.
                if (mID > -1) {
                    return HttpContent.SiteFireEquipmentGetDetail;
                }
                return HttpContent.SiteFireEquipmentInitEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("companyCode", mCompanyCode);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_fireequipment_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, SiteFireEquipmentBean bean, final int position) {
                // Saved into base-class fields that postData and the dialog listeners read later,
                // so postData relies on a bind having happened.
                mMasterHolder = holder;
                mMaster = bean;
                HttpParams params = new HttpParams();
                params.put("companyCode", mCompanyCode);
                // Loads the company's equipment types asynchronously; only a successful response
                // assigns model.
                new HttpUtils().get(getActivity(), HttpContent.SiteFireHydrantTypeGetCompanyFireHydrantTypeList, params, new JsonCallback<List<IDNameBean>>() {
                    @Override
                    public void onSuccess(List<IDNameBean> model1) {
                        model = model1;
                    }
                });
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
                // Detail mode locks the three free-text fields; the pick fields get no click
                // listeners further down, so they can't be changed either.
                if (isData) {
                    holder.Specifications.setEditEnable(false);
                    holder.Cnt.setEditEnable(false);
                    holder.Location.setEditEnable(false);
                }
                //消防器材类型
                holder.TypeName.setHint("请选择").setValue(bean.getTypeName(), bean.getTypeCode()).setTitle("消防器材类型").mustInput();
                //最近点检日期
                holder.CheckDay.setHint("请选择").setTitle("最近点检日期").mustInput();
                // Both the editable date (CheckDay) and the label (ll_CheckDay) show the same
                // formatted date; the visibility block below decides which one the user sees.
                holder.CheckDay.setValue(TimeUtil.dateFormat(bean.getCheckDay()));
                holder.ll_CheckDay.setHint("请选择").setTitle("最近点检日期");
                holder.ll_CheckDay.setValue(TimeUtil.dateFormat(bean.getCheckDay()));
                //下次点检日期
                holder.ll_NextCheckDay.setHint("请选择").setTitle("下次点检日期");
                holder.ll_NextCheckDay.setValue(TimeUtil.dateFormat(bean.getNextCheckDay()));

                //位置
                holder.Location.setHint("请输入").setTitle("位置").setValue(bean.getLocation()).mustInput();
                //规格
                holder.Specifications.setHint("请输入").setTitle("规格").setValue(bean.getSpecifications());
                //数量
                holder.Cnt.setHint("请输入").setMoney2()
                        .setTitle("数量").setValue(bean.getCnt());
                //点检频次
                holder.FrequencyName.setValue(bean.getFrequencyName(), bean.getFrequency()).setTitle("点检频次").mustInput();

                // Detail and edit both show the check-date and next-check-date labels and hide the
                // date picker; only add (mID -1) shows the picker and hides both labels.
                if (isData) {
                    holder.CheckDay.setVisibility(View.GONE);
                    holder.ll_CheckDay.setVisibility(View.VISIBLE);
                    holder.ll_NextCheckDay.setVisibility(View.VISIBLE);
                }else {
                    holder.ll_CheckDay.setVisibility(mID > -1 ? View.VISIBLE : View.GONE);
                    holder.CheckDay.setVisibility(mID > -1 ? View.GONE : View.VISIBLE);
                    holder.ll_NextCheckDay.setVisibility(mID > -1 ? View.VISIBLE : View.GONE);
                    holder.FrequencyName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SelectDialog selectDialog = new SelectDialog();
                            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean idName) {
                                    mMasterHolder.FrequencyName.setValue(idName.getName(), idName.getID());
                                    return true;
                                }
                            });
                            // Frequency options come from the loaded bean, while type options come
                            // from model; the field's current value is passed to the dialog.
                            selectDialog.show(getSupportFragmentManager(), "选择点检频次", mMasterHolder.FrequencyName.getValue(), bean.getFrequencyList(), false);
                        }
                    });
                    holder.TypeName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SelectDialog selectDialog = new SelectDialog();
                            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean idName) {
                                    // The chosen name is shown and its ID set as the value;
                                    // postData sends this field's getValue() as TypeCode.
                                    mMasterHolder.TypeName.setValue(idName.getName(), idName.getID());
                                    return true;
                                }
                            });
                            selectDialog.show(getSupportFragmentManager(), "选择消防器材类型", mMasterHolder.TypeName.getValue(), model, false);
                        }
                    });
                }

            }
        });
    }

    private void postData() {
        // Checks run in order and stop at the first empty field with a toast: type, location,
        // check date, then frequency.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.TypeName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择消防器材类型");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Location.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入位置");
            return;
        }
        // The check date is required only when adding, the one mode where CheckDay is visible; its
        // value is still sent as CheckDay below in every mode.
        if (mID == -1) {
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CheckDay.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请选择最近点检日期");
                return;
            }
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.FrequencyName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择点检频次");
            return;
        }
        HttpParams params = new HttpParams();
        // id, CompanyCode, Code and NextCheckDay are copied from the loaded bean as they are; the
        // other values are read from the on-screen fields.
        params.put("id", mMaster.getID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("Code", mMaster.getCode());
        params.put("NextCheckDay", mMaster.getNextCheckDay());
        params.put("TypeCode", mMasterHolder.TypeName.getValue());
        params.put("CheckDay", mMasterHolder.CheckDay.getValue());
        params.put("Location", mMasterHolder.Location.getValue());
        params.put("Specifications", mMasterHolder.Specifications.getValue());
        params.put("Cnt", mMasterHolder.Cnt.getValue());
        params.put("Frequency", mMasterHolder.FrequencyName.getValue());
        // Posts with a loading title; on success, refresh events keyed by the simple class names
        // of the fragment and list activity are sent, then this screen closes.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.SiteFireEquipmentEdit, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new RefeshEventBus(SiteFireEquipmentFragment.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(SiteFireEquipmentActivity.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * Holder for the item_site_fireequipment_add layout; its fields are package-visible so the
     * companion ViewBinding can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TypeName)
        LabelEdit TypeName;
        @BindView(R.id.CheckDay)
        DateEdit CheckDay;
        @BindView(R.id.ll_CheckDay)
        LabelEdit ll_CheckDay;
        @BindView(R.id.ll_NextCheckDay)
        LabelEdit ll_NextCheckDay;
        @BindView(R.id.Location)
        TextEdit Location;
        @BindView(R.id.Specifications)
        TextEdit Specifications;
        @BindView(R.id.Cnt)
        TextEdit Cnt;
        @BindView(R.id.FrequencyName)
        LabelEdit FrequencyName;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * A form screen that adds or edits one appointment, shown as a one-row list whose row is the form.
 * initView reads the extras and installs a PageListSupport. loadData then either fetches the
 * record, sending the id parameter, or places a local empty bean. The row's save button calls
 * onSave, which checks the name and post, then posts the form values with id and CompanyCode taken
 * from mMaster.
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.SiteAppointmentBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * Adds (no ID extra) or edits (ID) an appointment of the company in the CompanyCode extra. A save
 * reloads SiteAppointmentActivity through its simple name and closes this screen.
 */
public class SiteAppointmentAddAndModifyActivity extends BaseMasterActivity<SiteAppointmentBean, SiteAppointmentAddAndModifyActivity.MyViewHolder> {

    /**
     * Used only to seed the new bean in loadData; onSave sends mMaster's CompanyCode, which for an
     * edit is the fetched one.
     */
    private String mCompanyCode;
    /**
     * -1 when the ID extra is absent. The title tests mID > -1 while loadData tests mID == -1.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);
        setTitle(mID > -1 ? "安全管理机构人员任命[编辑]" : "安全管理机构人员任命[新增]");

        setSupport(new PageListSupport<SiteAppointmentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The detail answer is parsed as a PageBean of beans, the same shape as a list
                // page.
                return new TypeToken<PageBean<SiteAppointmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SiteAppointmentGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, SiteAppointmentBean bean, int position) {
                // mustInput only marks the field on screen; onSave does its own empty checks on
                // name and post.
                holder.te_name.setTitle("姓名").setValue(bean.getChnName()).mustInput();
                holder.te_org.setTitle("部门").setValue(bean.getOrgName());
                holder.te_post.setTitle("任命职务").setValue(bean.getPostName()).mustInput();
                holder.de_date.setTitle("任命日期").setValue(TimeUtil.dateFormat(bean.getAppointDate()));
                // Set on every bind, replacing any earlier listener, so rebinding the row does not
                // stack saves.
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSave();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Sent with the detail request; in add mode loadData never calls the base load, so
                // no request is made.
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_appointment_edit;
            }
        });
    }

    private void onSave() {
        // Values are read from the form row's holder rather than the bean, so what the user typed
        // is what gets sent.
        String name = mMasterHolder.te_name.getValue();
        String post = mMasterHolder.te_post.getValue();
        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(getActivity(), "请输入姓名");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(post)) {
            MessageUtils.showCusToast(getActivity(), "请输入任命职务");
            return;
        }
        HttpParams params = new HttpParams();
        // For a new bean the id is the int default 0 and CompanyCode is mCompanyCode, both set in
        // loadData; for an edit both come from the fetched record.
        params.put("id", mMaster.getID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("ChnName", name);
        params.put("OrgName", mMasterHolder.te_org.getValue());
        params.put("PostName", post);
        params.put("AppointDate", mMasterHolder.de_date.getValue());
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.SiteAppointmentSaveData, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new RefeshEventBus(SiteAppointmentActivity.class.getSimpleName()));
                // finish runs only in onSuccess, so a failed post leaves the form open with its
                // values.
                finish();
            }
        });
    }

    /**
     * A new appointment is not fetched: one empty record of the company becomes the form, and it
     * has nothing to refresh.
     */
    @Override
    protected void loadData() {
        if (mID == -1) {
            plmrv.setPullRefreshEnable(false);
            SiteAppointmentBean bean = new SiteAppointmentBean();
            bean.setCompanyCode(mCompanyCode);
            // The bean becomes the list's only row; notifyChanged then binds it through
            // onBindViewHolder, which builds the form.
            getData().add(bean);
            notifyChanged();
        } else {
            super.loadData();
        }
    }

    /**
     * The holder of the form row, laid out from item_site_appointment_edit; its fields are filled
     * by the matching ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_name)
        TextEdit te_name;
        @BindView(R.id.te_org)
        TextEdit te_org;
        @BindView(R.id.te_post)
        TextEdit te_post;
        @BindView(R.id.de_date)
        DateEdit de_date;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

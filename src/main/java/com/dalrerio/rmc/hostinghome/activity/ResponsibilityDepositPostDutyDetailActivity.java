/*
 * Shows one duty post record read-only. initView reads the ID extra, sets the title and registers
 * a support. The base activity uses that support's URL, data type and extra id parameter to fetch
 * the record. onBindViewHolder then fills six labelled fields. Unlike the edit form, no company
 * code is sent and there is no save path.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * 安全生产责任书详细页面
 *
 */
public class ResponsibilityDepositPostDutyDetailActivity extends BaseMasterActivity<ResponsibilityDepositPostDutyDetailBean, ResponsibilityDepositPostDutyDetailActivity.MyViewHolder> {

    /**
     * Holds -1 when the Intent has no ID extra. Even then it is still sent as the id parameter.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mID = getIntent().getIntExtra("ID", -1);

        setTitle("安全生产责任书[详情]");

        setSupport(new PageListSupport<ResponsibilityDepositPostDutyDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<ResponsibilityDepositPostDutyDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityOrgPostUserDepositManageGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ResponsibilityDepositPostDutyDetailBean bean, int position) {
                // An empty name, department or post shows "无" through emptyOrDefault.
                holder.le_name.setTitle("姓名").setValue(StringUtils.emptyOrDefault(bean.getChnName(), "无"));
                holder.le_revenue.setTitle("部门").setValue(StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
                holder.le_return_type.setTitle("责任岗位").setValue(StringUtils.emptyOrDefault(bean.getPostName(), "无"));
                // Editor and edit date get no placeholder. The date passes through
                // TimeUtil.dateFormat before display.
                holder.le_payee_name.setTitle("最近修改人").setValue(bean.getEditChnName());
                holder.le_taxnumber.setTitle("最近修改日期").setValue(TimeUtil.dateFormat(bean.getEditDate()));
                // Only this screen calls setExamine(true) on the signature field, before setting
                // its title and value.
                holder.Attachs.setExamine(true).setTitle("签名文件").setValue(bean.getMainAttach());
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // The request carries only the id. The edit screen also sends depositCompanyCode
                // to the same URL.
                httpParams.put("id", mID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_deposit_detail;
            }
        });
    }

    /**
     * Holds the detail views, which the matching ViewBinding class fills.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_name)
        LabelEdit le_name;
        @BindView(R.id.le_revenue)
        LabelEdit le_revenue;
        @BindView(R.id.le_return_type)
        LabelEdit le_return_type;
        @BindView(R.id.le_payee_name)
        LabelEdit le_payee_name;
        @BindView(R.id.le_taxnumber)
        LabelEdit le_taxnumber;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Gives HostingListFragment the page URL and record class and fills each row. The base class does
 * the loading, the CompanyCode, keyword and condition parameters, and the reload on a matching
 * event.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyDetailActivity;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;

import ygfx.content.HttpContent;

/**
 * 岗位安全生产责任书: the post responsibility documents of the company in the CompanyCode
 * argument. A row opens the document's detail, its 编辑 the editor. The editor's save reloads the
 * list through this class's simple name.
 */
public class ResponsibilityDepositPostDutyFragment extends HostingListFragment<ResponsibilityDepositPostDutyDetailBean> {

    public ResponsibilityDepositPostDutyFragment() {
        super(HttpContent.ResponsibilityOrgPostUserDepositManageGetPageData, ResponsibilityDepositPostDutyDetailBean.class);
    }

    @Override
    protected void bindRow(HostingRecordHolder holder, ResponsibilityDepositPostDutyDetailBean bean) {
        holder.tvTitle.setText(bean.getChnName());
        holder.tvLine1.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无")
                + "    责任岗位：" + StringUtils.emptyOrDefault(bean.getPostName(), "无"));
        // With no editor name the line reads 最近修改：, a space, then the formatted date.
        holder.tvLine2.setText("最近修改：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "")
                + " " + TimeUtil.dateFormat(bean.getEditDate()));
        // The detail screen gets only ID, while the editor gets ID and CompanyCode through extras.
        Bundle detail = new Bundle();
        detail.putInt("ID", bean.getID());
        openOnClick(holder.itemView, ResponsibilityDepositPostDutyDetailActivity.class, detail);
        // tv_edit starts hidden in the row layout, so it is shown here on every row.
        holder.tvEdit.setVisibility(View.VISIBLE);
        openOnClick(holder.tvEdit, ResponsibilityDepositPostDutyAddAndModifyActivity.class, extras(bean.getID()));
    }
}

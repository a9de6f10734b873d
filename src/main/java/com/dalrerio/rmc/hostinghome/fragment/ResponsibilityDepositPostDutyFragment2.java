/*
 * Lists documents by giving HostingListFragment a URL, a record class and a menuNo parameter. Its
 * rows set no click handlers and never show tvEdit.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositFileBean;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;

/**
 * The documents the company in the CompanyCode argument files under the menuNo argument (0202
 * 责任制文件, 0201 任命书文件). Rows only show them.
 */
public class ResponsibilityDepositPostDutyFragment2 extends HostingListFragment<ResponsibilityDepositFileBean> {

    public ResponsibilityDepositPostDutyFragment2() {
        super(HttpContent.ResponsibilityDepositGetPageData, ResponsibilityDepositFileBean.class);
    }

    @Override
    protected void addParams(HttpParams params) {
        // Called by the base on each page request, after CompanyCode and before keywords; the
        // value comes straight from the fragment's arguments.
        params.put("menuNo", getArguments().getString("menuNo"));
    }

    @Override
    protected void bindRow(HostingRecordHolder holder, ResponsibilityDepositFileBean bean) {
        holder.tvTitle.setText(bean.getFileName());
        holder.tvLine1.setText("上传人：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "无"));
        // The upload date is the record's EditDate, formatted by TimeUtil.
        holder.tvLine2.setText("上传日期：" + TimeUtil.dateFormat(bean.getEditDate()));
    }
}

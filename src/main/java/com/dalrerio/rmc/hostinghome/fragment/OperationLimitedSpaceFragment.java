package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.hostinghome.activity.OperationLimitedSpaceAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.OperationLimitedSpaceFragmentBean;

import ygfx.content.HttpContent;

/**
 * 有限空间台账: the confined spaces of the company in the CompanyCode argument. It puts 新增 on its
 * host's title bar. A row opens the space read-only (isData), its 编辑 in the editor, whose save
 * reloads this list; both get the hazard factor names the detail shows.
 */
public class OperationLimitedSpaceFragment extends HostingListFragment<OperationLimitedSpaceFragmentBean> {

    public OperationLimitedSpaceFragment() {
        super(HttpContent.OperationLimitedSpaceGetPageData, OperationLimitedSpaceFragmentBean.class);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBaseActivity().getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), OperationLimitedSpaceAddAndModifyActivity.class, "CompanyCode", mCompanyCode);
            }
        });
    }

    @Override
    protected void bindRow(HostingRecordHolder holder, OperationLimitedSpaceFragmentBean bean) {
        holder.tvTitle.setText(bean.getName());
        holder.tvLine1.setText("位置：" + StringUtils.emptyOrDefault(bean.getPosition(), "无")
                + "    编号：" + StringUtils.emptyOrDefault(bean.getLSCode(), ""));
        holder.tvLine2.setText("危害因素：" + StringUtils.emptyOrDefault(bean.getHazardFactorName(), "无"));
        Bundle extras = extras(bean.getID());
        extras.putString("HazardFactorName", bean.getHazardFactorName());
        openInEditor(holder, OperationLimitedSpaceAddAndModifyActivity.class, extras);
    }
}

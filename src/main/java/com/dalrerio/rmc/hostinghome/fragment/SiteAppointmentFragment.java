package com.dalrerio.rmc.hostinghome.fragment;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteAppointmentBean;

import ygfx.content.HttpContent;

/**
 * 安全管理机构人员任命: the appointments of the company in the CompanyCode argument. A row opens
 * the appointment in the editor, whose save reloads the host SiteAppointmentActivity.
 */
public class SiteAppointmentFragment extends HostingListFragment<SiteAppointmentBean> {

    public SiteAppointmentFragment() {
        super(HttpContent.SiteAppointmentGetPageData, SiteAppointmentBean.class);
    }

    @Override
    protected void bindRow(HostingRecordHolder holder, SiteAppointmentBean bean) {
        holder.tvTitle.setText(bean.getChnName() + "  " + StringUtils.emptyOrDefault(bean.getPostName(), ""));
        holder.tvLine1.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
        holder.tvLine2.setText("任命日期：" + TimeUtil.dateFormat(bean.getAppointDate()));
        openOnClick(holder.itemView, SiteAppointmentAddAndModifyActivity.class, extras(bean.getID()));
    }
}

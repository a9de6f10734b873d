package com.dalrerio.rmc.hostinghome.fragment;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.hostinghome.activity.SiteFireEquipmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteFireEquipmentBean;

import ygfx.content.HttpContent;

/**
 * 消防器材清单: the fire equipment of the company in the CompanyCode argument. A row opens the
 * entry read-only (isData), its 编辑 in the editor, whose save reloads this list.
 */
public class SiteFireEquipmentFragment extends HostingListFragment<SiteFireEquipmentBean> {

    public SiteFireEquipmentFragment() {
        super(HttpContent.SiteFireEquipmentGetPageData, SiteFireEquipmentBean.class);
    }

    @Override
    protected void bindRow(HostingRecordHolder holder, SiteFireEquipmentBean bean) {
        holder.tvTitle.setText(bean.getCode() + "  " + StringUtils.emptyOrDefault(bean.getTypeName(), ""));
        holder.tvLine1.setText("位置：" + StringUtils.emptyOrDefault(bean.getLocation(), "无")
                + "    数量：" + StringUtils.emptyOrDefault(bean.getCnt(), "0"));
        holder.tvLine2.setText("下次点检日期：" + TimeUtil.dateFormat(bean.getNextCheckDay()));
        openInEditor(holder, SiteFireEquipmentAddAndModifyActivity.class, extras(bean.getID()));
    }
}

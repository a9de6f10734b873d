package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.entity.DangerCheckTemplateBean;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseRowHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * One tab of 检查表: the check templates of the list type given as argument "type"
 * (CompanyCMPLList, CompanyList, SysCMPLList, SysList or UserList), searchable from the host. A
 * row opens the template's check items for REQUEST_CODE, so a form answering RESULT_CODE also
 * closes the host.
 */
public class DangerTemplateFragment extends DangerRowListFragment<DangerCheckTemplateBean> {

    @Override
    protected Type getRowsType() {
        return new TypeToken<PageBean<DangerCheckTemplateBean>>() {
        }.getType();
    }

    @Override
    protected String getRowsUrl() {
        return HttpContent.DangerCheckTemplateGetPageData;
    }

    @Override
    protected void bindRow(SuperviseRowHolder holder, DangerCheckTemplateBean item) {
        holder.tvTitle.setText(item.getTemplateName());
        holder.tvContent.setText(item.getCheckTypeName());
    }

    @Override
    protected void addRowParams(HttpParams params) {
        params.put("dataType", getArguments().getString("type"));
        super.addRowParams(params);
    }

    @Override
    protected void onRowClick(DangerCheckTemplateBean item) {
        ActivityUtils.launchActivityForResult(getActivity(), DangerCheckTemplateDetailActivity.class, DangerTemplateActivity.REQUEST_CODE, templateExtras(item));
    }

    /**
     * The extras of a template's items screen: its "id" and its name as "title".
     */
    protected Bundle templateExtras(DangerCheckTemplateBean item) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getID());
        bundle.putString("title", item.getTemplateName());
        return bundle;
    }
}

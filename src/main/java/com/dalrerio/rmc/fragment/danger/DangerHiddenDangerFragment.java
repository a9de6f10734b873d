/*
 * Shows one tab of hidden dangers through the shared row list. It supplies the page type for Gson,
 * the URL, and a row made of the danger's description over its area. Each request adds the tab's
 * type as dataType before the inherited search parameters.
 */
package com.dalrerio.rmc.fragment.danger;

import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseRowHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * One tab of 隐患确认: the hidden dangers of argument "type", ToBeConfirm (not yet confirmed) or
 * BeConfirmed, filtered by the host's search popup.
 */
public class DangerHiddenDangerFragment extends DangerRowListFragment<DangerCheckTaskDetailBean> {

    @Override
    protected Type getRowsType() {
        return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
        }.getType();
    }

    @Override
    protected String getRowsUrl() {
        return HttpContent.DangerHiddenDangerGetPageData;
    }

    @Override
    protected void bindRow(SuperviseRowHolder holder, DangerCheckTaskDetailBean item) {
        holder.tvTitle.setText(item.getHiddenDangerDesc());
        holder.tvContent.setText("隐患部位：" + item.getHiddenDangerArea());
    }

    @Override
    protected void addRowParams(HttpParams params) {
        // Read from the arguments on every request, so each page and refresh of one tab asks for
        // the same type. For example, ToBeConfirm is sent as dataType=ToBeConfirm.
        params.put("dataType", getArguments().getString("type"));
        super.addRowParams(params);
    }
}

package com.dalrerio.rmc.activity.common.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.ChooseHolder;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * The attachments kept for one document type (extra "type", the document's ID): name and file.
 */
public class CommonAttachListActivity extends BasePageListActivity<CommonAttachBean, ChooseHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("附件列表");
        setSupport(new PageListSupport<CommonAttachBean, ChooseHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<CommonAttachBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonAttachGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("type", getIntent().getStringExtra("type"));
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, CommonAttachBean bean, int position) {
                holder.bind(bean.getName(), bean.getUrl(), false, false);
            }
        });
    }
}

package com.dalrerio.rmc.activity.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * The attachments kept for one document type (extra "type", the document's ID): name and file.
 */
public class CommonAttachListActivity extends BasePageListActivity<CommonAttachBean, CommonAttachListActivity.MyViewHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("附件列表");
        setSupport(new PageListSupport<CommonAttachBean, MyViewHolder>() {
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
            public void onBindViewHolder(MyViewHolder holder, CommonAttachBean bean, int position) {
                holder.cbChoose.setVisibility(View.GONE);
                holder.tvName.setText(bean.getName());
                holder.tvCode.setText(bean.getUrl());
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose)
        CheckBox cbChoose;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

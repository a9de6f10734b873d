package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.SiteFireEquipmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteFireEquipmentBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 消防器材清单: the fire equipment of the company in the CompanyCode argument. A row opens the
 * entry read-only (isData), its 编辑 in the editor, whose save reloads this list.
 */
public class SiteFireEquipmentFragment extends BasePageListFragment<SiteFireEquipmentBean, HostingRecordHolder> {

    private String mCompanyCode;

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getArguments().getString("CompanyCode");
        setSupport(new PageListSupport<SiteFireEquipmentBean, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteFireEquipmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SiteFireEquipmentGetPageData;
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, final SiteFireEquipmentBean bean, int position) {
                holder.tvTitle.setText(bean.getCode() + "  " + StringUtils.emptyOrDefault(bean.getTypeName(), ""));
                holder.tvLine1.setText("位置：" + StringUtils.emptyOrDefault(bean.getLocation(), "无")
                        + "    数量：" + StringUtils.emptyOrDefault(bean.getCnt(), "0"));
                holder.tvLine2.setText("下次点检日期：" + TimeUtil.dateFormat(bean.getNextCheckDay()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean, true);
                    }
                });
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean, false);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("CompanyCode", mCompanyCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_hosting_record;
            }
        });
    }

    private void open(SiteFireEquipmentBean bean, boolean isData) {
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        bundle.putInt("ID", bean.getID());
        bundle.putBoolean("isData", isData);
        ActivityUtils.launchActivity(getActivity(), SiteFireEquipmentAddAndModifyActivity.class, bundle);
    }
}

package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.OperationLimitedSpaceAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.OperationLimitedSpaceFragmentBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 有限空间台账: the confined spaces of the company in the CompanyCode argument. It puts 新增 on its
 * host's title bar. A row opens the space read-only (isData), its 编辑 in the editor, whose save
 * reloads this list; both get the hazard factor names the detail shows.
 */
public class OperationLimitedSpaceFragment extends BasePageListFragment<OperationLimitedSpaceFragmentBean, HostingRecordHolder> {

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
        getBaseActivity().getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), OperationLimitedSpaceAddAndModifyActivity.class, "CompanyCode", mCompanyCode);
            }
        });
        setSupport(new PageListSupport<OperationLimitedSpaceFragmentBean, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<OperationLimitedSpaceFragmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.OperationLimitedSpaceGetPageData;
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, final OperationLimitedSpaceFragmentBean bean, int position) {
                holder.tvTitle.setText(bean.getName());
                holder.tvLine1.setText("位置：" + StringUtils.emptyOrDefault(bean.getPosition(), "无")
                        + "    编号：" + StringUtils.emptyOrDefault(bean.getLSCode(), ""));
                holder.tvLine2.setText("危害因素：" + StringUtils.emptyOrDefault(bean.getHazardFactorName(), "无"));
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

    private void open(OperationLimitedSpaceFragmentBean bean, boolean isData) {
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        bundle.putString("HazardFactorName", bean.getHazardFactorName());
        bundle.putInt("ID", bean.getID());
        bundle.putBoolean("isData", isData);
        ActivityUtils.launchActivity(getActivity(), OperationLimitedSpaceAddAndModifyActivity.class, bundle);
    }
}

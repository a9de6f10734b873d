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
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyDetailActivity;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 岗位安全生产责任书: the post responsibility documents of the company in the CompanyCode
 * argument. A row opens the document's detail, its 编辑 the editor. The editor's save reloads the
 * list through this class's simple name.
 */
public class ResponsibilityDepositPostDutyFragment extends BasePageListFragment<ResponsibilityDepositPostDutyDetailBean, HostingRecordHolder> {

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
        setSupport(new PageListSupport<ResponsibilityDepositPostDutyDetailBean, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ResponsibilityDepositPostDutyDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityOrgPostUserDepositManageGetPageData;
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, final ResponsibilityDepositPostDutyDetailBean bean, int position) {
                holder.tvTitle.setText(bean.getChnName());
                holder.tvLine1.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无")
                        + "    责任岗位：" + StringUtils.emptyOrDefault(bean.getPostName(), "无"));
                holder.tvLine2.setText("最近修改：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "")
                        + " " + TimeUtil.dateFormat(bean.getEditDate()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), ResponsibilityDepositPostDutyDetailActivity.class, bundle);
                    }
                });
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ID", bean.getID());
                        bundle.putString("CompanyCode", mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), ResponsibilityDepositPostDutyAddAndModifyActivity.class, bundle);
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
}

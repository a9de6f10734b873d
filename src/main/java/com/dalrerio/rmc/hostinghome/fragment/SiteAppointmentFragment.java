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
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteAppointmentBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 安全管理机构人员任命: the appointments of the company in the CompanyCode argument. A row opens
 * the appointment in the editor, whose save reloads the host SiteAppointmentActivity.
 */
public class SiteAppointmentFragment extends BasePageListFragment<SiteAppointmentBean, HostingRecordHolder> {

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
        setSupport(new PageListSupport<SiteAppointmentBean, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteAppointmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SiteAppointmentGetPageData;
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, final SiteAppointmentBean bean, int position) {
                holder.tvTitle.setText(bean.getChnName() + "  " + StringUtils.emptyOrDefault(bean.getPostName(), ""));
                holder.tvLine1.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
                holder.tvLine2.setText("任命日期：" + TimeUtil.dateFormat(bean.getAppointDate()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ID", bean.getID());
                        bundle.putString("CompanyCode", mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), SiteAppointmentAddAndModifyActivity.class, bundle);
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

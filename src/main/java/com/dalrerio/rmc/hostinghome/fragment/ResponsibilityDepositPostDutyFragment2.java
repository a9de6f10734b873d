package com.dalrerio.rmc.hostinghome.fragment;

import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositFileBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * The documents the company in the CompanyCode argument files under the menuNo argument (0202
 * 责任制文件, 0201 任命书文件). Rows only show them.
 */
public class ResponsibilityDepositPostDutyFragment2 extends BasePageListFragment<ResponsibilityDepositFileBean, HostingRecordHolder> {

    private String mCompanyCode;
    private String mMenuNo;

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
        mMenuNo = getArguments().getString("menuNo");
        setSupport(new PageListSupport<ResponsibilityDepositFileBean, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ResponsibilityDepositFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityDepositGetPageData;
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, ResponsibilityDepositFileBean bean, int position) {
                holder.tvTitle.setText(bean.getFileName());
                holder.tvLine1.setText("上传人：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "无"));
                holder.tvLine2.setText("上传日期：" + TimeUtil.dateFormat(bean.getEditDate()));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("CompanyCode", mCompanyCode);
                params.put("menuNo", mMenuNo);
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

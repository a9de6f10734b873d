/*
 * Shows a searchable paged list of construction companies and returns the one that is tapped.
 * initView opens the search popup and gives the list base a support object whose extra parameters
 * add the current keywords and screen conditions to each request. Each row shows the company name
 * and its enterprise code, without a tick. A tap posts the bean in a
 * ConstructSafeCompanyChooseEvent and finishes.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.ChooseHolder;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeCompanyBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeCompanyChooseEvent;

/**
 * Picks one construction company: a tap posts ConstructSafeCompanyChooseEvent with it and closes.
 */
public class ConstructSafeCompanyChooseListActivity extends BasePageListActivity<ConstructSafeCompanyBean, ChooseHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("选择施工单位");
        showSearchPopupWindow();
        setSupport(new PageListSupport<ConstructSafeCompanyBean, ChooseHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeCompanyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ConstructSafeCompanyGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mKeywords and mScreens are read each time a request's parameters are built, so a
                // new search changes the next page fetched.
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, final ConstructSafeCompanyBean bean, int position) {
                // Single choice: the tick is hidden and never checked.
                holder.bind(bean.getCompanyName(), bean.getEnerpriseCode(), false, false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ConstructSafeCompanyChooseEvent(bean));
                        // Closing right after posting means one tap makes the choice. The event is
                        // posted before the screen closes.
                        finish();
                    }
                });
            }
        });
    }
}

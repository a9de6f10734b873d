package com.dalrerio.rmc.fragment.danger;

import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * Pages one employee's check or rectification records (arguments userName and type, the
 * dataType: "CheckRecord" for check records, another value for rectification records), with the
 * host's keywords and conditions. The risk-unit and equipment lists change only the URL and the
 * owner parameters, through getListUrl and addListParams.
 */
public class DangerUserCheckTaskDetailListFragment extends BasePageListFragment<DangerCheckTaskDetailBean, CheckTaskDetailHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A host opened from a check task's row sends no dataType; the risk titles it shows are
        // check-record titles, so check records are asked for.
        final String dataType = getArguments().getString("type", "CheckRecord");
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, CheckTaskDetailHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getListUrl();
            }

            @Override
            public void onBindViewHolder(CheckTaskDetailHolder holder, DangerCheckTaskDetailBean bean, int position) {
                holder.bind(bean, "", "");
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", dataType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                addListParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_detail;
            }
        });
    }

    protected String getListUrl() {
        return HttpContent.DangerCheckTaskDetailGetUserCheckDetailPageData;
    }

    /**
     * Puts the parameters naming whose records are listed.
     */
    protected void addListParams(HttpParams params) {
        params.put("userName", getArguments().getString("userName"));
    }
}

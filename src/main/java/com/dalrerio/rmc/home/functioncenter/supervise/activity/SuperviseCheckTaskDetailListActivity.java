/*
 * Lists the check items of one task through BasePageListActivity. The PageListSupport given in
 * initView names the result type, the URL, the row layout and the binding, and adds the task code
 * to every page request.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.fragment.danger.CheckTaskDetailHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * The check items of one supervision check task (extras "ctCode", "title": the task's name):
 * result, hidden danger, its area and the advice.
 */
public class SuperviseCheckTaskDetailListActivity extends BasePageListActivity<DangerCheckTaskDetailBean, CheckTaskDetailHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("检查明细");
        // Read once and captured by the support, so every page request sends the same ctCode; a
        // missing extra passes null.
        final String ctCode = getIntent().getStringExtra("ctCode");
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, CheckTaskDetailHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so Gson can parse the
                // page JSON into DangerCheckTaskDetailBean rows.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailJGGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_detail;
            }

            @Override
            public void onBindViewHolder(CheckTaskDetailHolder holder, DangerCheckTaskDetailBean item, int position) {
                // Every row gets the same two texts, 未检查 and 无, besides its item.
                holder.bind(item, "未检查", "无");
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters go in first, and ctCode is added after them.
                super.addExtraParams(params);
                params.put("ctCode", ctCode);
            }
        });
    }
}

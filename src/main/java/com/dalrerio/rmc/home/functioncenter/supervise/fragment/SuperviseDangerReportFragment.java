/*
 * Shows reports in a paged list. initView reads the type and ctCode arguments once and hands over
 * a PageListSupport that names the URL, parses pages of DangerReportBean and binds rows into
 * SuperviseRowHolder. Each request carries those two values along with the base's keywords and
 * filter conditions. A row click passes the report id and name to SuperviseExtendPDFActivity.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerReportBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseExtendPDFActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 报告历史: generated reports, of one task when the ctCode argument is given (type
 * "taskreportlist"), else all (type "ReportHistory"), filtered by the host's popup. A row opens
 * the report. Reloads when a generated report posts RefeshEventBus with this class's simple name.
 */
public class SuperviseDangerReportFragment extends BasePageListFragment<DangerReportBean, SuperviseRowHolder> {

    /**
     * A RefeshEventBus meant for another screen is ignored. The tag must equal the simple name of
     * the runtime class, so a subclass would need its own name as the tag.
     */
    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both values are read once here, and a missing ctCode is sent as null.
        final String type = getArguments().getString("type");
        final String ctCode = getArguments().getString("ctCode");
        setSupport(new PageListSupport<DangerReportBean, SuperviseRowHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerReportBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerReportJGGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_list;
            }

            @Override
            public void onBindViewHolder(SuperviseRowHolder holder, final DangerReportBean item, int position) {
                holder.tvTitle.setText(item.getReportName());
                // ReportType 2 reads 整改报告 and any other value reads 检查报告; the date keeps only
                // year, month and day.
                holder.tvContent.setText(String.format("%s  %s  %s", item.getReportType() == 2 ? "整改报告" : "检查报告",
                        item.getCreateChnName(), TimeUtil.dateFormatYMDHMStoYMD(item.getCreateDate())));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // SuperviseExtendPDFActivity reads exactly these two extras, id and title.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getID());
                        bundle.putString("title", item.getReportName());
                        ActivityUtils.launchActivity(getActivity(), SuperviseExtendPDFActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mKeywords and mScreens are read when the params are built, so each request sends
                // the current search text and popup filters.
                params.put("dataType", type);
                params.put("ctCode", ctCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }
}

package com.dalrerio.rmc.home.projectmanage.projectarrange.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskTrackBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckTaskTrackViewActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseRowHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * Supervision check tasks: those of the plan given by the cpCode argument, or all when there is
 * none. A row opens the task's track view.
 */
public class SuperviseDangerCheckTaskFragment extends BasePageListFragment<DangerCheckTaskTrackBean, SuperviseRowHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        final String cpCode = getArguments().getString("cpCode");
        setSupport(new PageListSupport<DangerCheckTaskTrackBean, SuperviseRowHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskTrackBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskJGGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_list;
            }

            @Override
            public void onBindViewHolder(SuperviseRowHolder holder, final DangerCheckTaskTrackBean item, int position) {
                holder.tvTitle.setText(item.getCheckTaskName());
                holder.tvContent.setText(String.format("检查人：%s  %s  %s", StringUtils.emptyOrDefault(item.getCheckNames()),
                        TimeUtil.dateMinuteFormat(item.getStartDate()), StringUtils.emptyOrDefault(item.getStatusName())));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTaskClick(item);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("cpCode", cpCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * A tapped row: opens the task's track view with its id and ctCode.
     */
    protected void onTaskClick(DangerCheckTaskTrackBean item) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getID());
        bundle.putString("ctCode", item.getCTCode());
        ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckTaskTrackViewActivity.class, bundle);
    }
}

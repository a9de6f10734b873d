package com.dalrerio.rmc.home.projectmanage.projectarrange.fragment;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.entity.DangerCheckTaskTrackBean;
import com.dalrerio.rmc.fragment.danger.DangerRowListFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckTaskTrackViewActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseRowHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * Supervision check tasks: those of the plan given by the cpCode argument, or all when there is
 * none. A row opens the task's track view. Reloads when a track view posts RefeshEventBus with
 * this class's simple name.
 */
public class SuperviseDangerCheckTaskFragment extends DangerRowListFragment<DangerCheckTaskTrackBean> {

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected Type getRowsType() {
        return new TypeToken<PageBean<DangerCheckTaskTrackBean>>() {
        }.getType();
    }

    @Override
    protected String getRowsUrl() {
        return HttpContent.DangerCheckTaskJGGetPageData;
    }

    @Override
    protected void bindRow(SuperviseRowHolder holder, DangerCheckTaskTrackBean item) {
        holder.tvTitle.setText(item.getCheckTaskName());
        holder.tvContent.setText(String.format("检查人：%s  %s  %s", StringUtils.emptyOrDefault(item.getCheckNames()),
                TimeUtil.dateMinuteFormat(item.getStartDate()), StringUtils.emptyOrDefault(item.getStatusName())));
    }

    @Override
    protected void addRowParams(HttpParams params) {
        params.put("cpCode", getArguments().getString("cpCode"));
        super.addRowParams(params);
    }

    @Override
    protected void onRowClick(DangerCheckTaskTrackBean item) {
        onTaskClick(item);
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

package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTemplateBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTemplateDetailActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * One tab of the supervision templates: the check templates of the list type given as argument
 * "type", searchable from the host. A row opens the template's check items.
 */
public class SuperviseDangerTemplateFragment extends BasePageListFragment<DangerCheckTemplateBean, SuperviseRowHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        final String type = getArguments().getString("type");
        setSupport(new PageListSupport<DangerCheckTemplateBean, SuperviseRowHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTemplateBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTemplateGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_list;
            }

            @Override
            public void onBindViewHolder(SuperviseRowHolder holder, final DangerCheckTemplateBean item, int position) {
                holder.tvTitle.setText(item.getTemplateName());
                holder.tvContent.setText(item.getCheckTypeName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTemplateClick(item);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", type);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * A tapped row: opens the template's detail with its id and name.
     */
    protected void onTemplateClick(DangerCheckTemplateBean item) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getID());
        bundle.putString("title", item.getTemplateName());
        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTemplateDetailActivity.class, bundle);
    }
}

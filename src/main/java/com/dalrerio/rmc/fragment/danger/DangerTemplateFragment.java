package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.entity.DangerCheckTemplateBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * One tab of 检查表: the check templates of the list type given as argument "type"
 * (CompanyCMPLList, CompanyList, SysCMPLList, SysList or UserList), searchable from the host. A
 * row opens the template's check items for REQUEST_CODE, so a form answering RESULT_CODE also
 * closes the host.
 */
public class DangerTemplateFragment extends BasePageListFragment<DangerCheckTemplateBean, DangerTemplateFragment.MyViewHolder> {

    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getArguments().getString("type");
        setSupport(new PageListSupport<DangerCheckTemplateBean, MyViewHolder>() {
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
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTemplateBean item, int position) {
                holder.tvTitle.setText(item.getTemplateName());
                holder.tvContent.setText(item.getCheckTypeName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getID());
                        bundle.putString("title", item.getTemplateName());
                        ActivityUtils.launchActivityForResult(getActivity(), DangerCheckTemplateDetailActivity.class, DangerTemplateActivity.REQUEST_CODE, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerLawgistClassifyListActivity;
import com.dalrerio.rmc.entity.DangerCheckObjectBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * A public source tab of the basis list (argument "type": PublicUsed or Public): the check
 * objects. A tapped object opens its bases in DangerLawgistClassifyListActivity with this tab's
 * arguments, for request 9800, so that a basis chosen there in select mode also closes the host.
 */
public class DangerLawgistObjectClassifyFragment extends BasePageListFragment<DangerCheckObjectBean, DangerLawgistObjectClassifyFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<DangerCheckObjectBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<DangerCheckObjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerLawGistGetCheckObjects;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckObjectBean item, int position) {
                holder.tvTitle.setText(item.getCName());
                holder.tvContent.setText(item.getCCode());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle(getArguments());
                        bundle.putString("title", item.getCName());
                        bundle.putSerializable("objects", new ArrayList<>(Collections.singletonList(item)));
                        ActivityUtils.launchActivityForResult(getActivity(), DangerLawgistClassifyListActivity.class, 9800, bundle);
                    }
                });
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

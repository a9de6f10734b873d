package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddAndModifyBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 物资仓库管理: the warehouses. A row shows its warehouse read-only, its 编辑 edits it, and 新增 on the
 * host's title bar adds one; the editors get parentID (from the arguments, 0 by default), ID and
 * isData. Reloads when a save posts RefeshEventBus with this class's simple name.
 */
public class FGSanFangMaterialWarehouseFragment extends BasePageListFragment<FGSanFangMaterialWarehouseAddAndModifyBean, FGSanFangMaterialWarehouseFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBaseActivity().getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(-1, false);
            }
        });
        setSupport(new PageListSupport<FGSanFangMaterialWarehouseAddAndModifyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FGSanFangMaterialWarehouseAddAndModifyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangMaterialWarehouseGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangMaterialWarehouseAddAndModifyBean bean, int position) {
                holder.name.setText(bean.getWarehouseName());
                holder.address.setText(StringUtils.emptyOrDefault(bean.getAddress(), "未填写地址"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean.getID(), true);
                    }
                });
                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean.getID(), false);
                    }
                });
            }
        });
    }

    /**
     * Opens the editor: an ID of -1 adds a warehouse, isData shows one read-only.
     */
    private void open(int id, boolean isData) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentID", getArguments() == null ? 0 : getArguments().getInt("parentID"));
        bundle.putInt("ID", id);
        bundle.putBoolean("isData", isData);
        ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseAddAndModifyActivity.class, bundle);
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        View edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            address = (TextView) itemView.findViewById(R.id.tv_address);
            edit = itemView.findViewById(R.id.btn_edit);
        }
    }
}

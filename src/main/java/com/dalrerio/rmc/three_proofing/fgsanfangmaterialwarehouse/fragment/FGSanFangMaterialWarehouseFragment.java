/*
 * Lists the material warehouses by plugging three things into FGSanFangListFragment: the page-data
 * endpoint, the bean type each record is read into, and the add/modify activity. bindRow then
 * turns each bean into a list row.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment;

import com.dalrerio.rmc.three_proofing.FGSanFangListFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddAndModifyBean;

import ygfx.content.HttpContent;

/**
 * 物资仓库管理: the material warehouses. Rows, 新增, the editor and the reload are as
 * FGSanFangListFragment says.
 */
public class FGSanFangMaterialWarehouseFragment extends FGSanFangListFragment<FGSanFangMaterialWarehouseAddAndModifyBean> {

    public FGSanFangMaterialWarehouseFragment() {
        // The arguments go in this order: endpoint, row bean class, editor activity class. The
        // bean class is the same type as the fragment's type parameter.
        super(HttpContent.FGSanFangMaterialWarehouseGetPageData, FGSanFangMaterialWarehouseAddAndModifyBean.class, FGSanFangMaterialWarehouseAddAndModifyActivity.class);
    }

    @Override
    protected void bindRow(MyViewHolder holder, FGSanFangMaterialWarehouseAddAndModifyBean bean) {
        // A row gets the warehouse name, the address and the ID, in that order. The row list
        // ignores the Details and ItemNameList fields.
        showRow(holder, bean.getWarehouseName(), bean.getAddress(), bean.getID());
    }
}

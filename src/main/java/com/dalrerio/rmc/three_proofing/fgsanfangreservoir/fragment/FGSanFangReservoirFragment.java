/*
 * Lists the reservoirs through FGSanFangListFragment by passing it the reservoir page endpoint,
 * FGSanFangReservoirBean and the reservoir editor activity.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment;

import com.dalrerio.rmc.three_proofing.FGSanFangListFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity.FGSanFangReservoirAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.entity.FGSanFangReservoirBean;

import ygfx.content.HttpContent;

/**
 * 水库信息管理: the reservoirs. Rows, 新增, the editor and the reload are as
 * FGSanFangListFragment says.
 */
public class FGSanFangReservoirFragment extends FGSanFangListFragment<FGSanFangReservoirBean> {

    public FGSanFangReservoirFragment() {
        // The arguments go in the base's order: endpoint, bean class, editor activity.
        super(HttpContent.FGSanFangReservoirGetPageData, FGSanFangReservoirBean.class, FGSanFangReservoirAddAndModifyActivity.class);
    }

    @Override
    protected void bindRow(MyViewHolder holder, FGSanFangReservoirBean bean) {
        // The reservoir name fills the first slot of the row, the address the second and the ID
        // the third.
        showRow(holder, bean.getReservoirName(), bean.getAddress(), bean.getID());
    }
}

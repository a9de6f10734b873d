/*
 * Lists the shelters through FGSanFangListFragment by giving it the shelter page endpoint,
 * FGSanFangSanctuaryBean and the shelter editor activity.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment;

import com.dalrerio.rmc.three_proofing.FGSanFangListFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity.FGSanFangSanctuaryAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.entity.FGSanFangSanctuaryBean;

import ygfx.content.HttpContent;

/**
 * 庇护所管理: the shelters. Rows, 新增, the editor and the reload are as
 * FGSanFangListFragment says.
 */
public class FGSanFangSanctuaryFragment extends FGSanFangListFragment<FGSanFangSanctuaryBean> {

    public FGSanFangSanctuaryFragment() {
        // The arguments go in the base's order: endpoint, bean class, then editor activity.
        super(HttpContent.FGSanFangSanctuaryGetPageData, FGSanFangSanctuaryBean.class, FGSanFangSanctuaryAddAndModifyActivity.class);
    }

    @Override
    protected void bindRow(MyViewHolder holder, FGSanFangSanctuaryBean bean) {
        // The shelter name fills the first slot of the row, the address the second and the ID the
        // third.
        showRow(holder, bean.getSanctuaryName(), bean.getAddress(), bean.getID());
    }
}

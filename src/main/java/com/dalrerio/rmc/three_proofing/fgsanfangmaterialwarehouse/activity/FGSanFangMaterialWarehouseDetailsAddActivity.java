package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddDetailsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 物资明细: adds or edits one material row of a warehouse. Extras: "List", the item names to pick
 * from (List&lt;IDNameBean&gt;), and on edit "data", the row itself. 确定 posts the row as an
 * EventBus event and closes: an edited row keeps its position, so the warehouse puts it back at
 * that index; a new row has position -1 and is appended.
 */
public class FGSanFangMaterialWarehouseDetailsAddActivity extends BaseActivity {

    private FGSanFangMaterialWarehouseAddDetailsBean mDetail;
    private RadioEdit mItemName;
    private TextEdit mItemSpecification;
    private TextEdit mQuantity;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fg_sanfang_material_warehouse_details_add;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mDetail = (FGSanFangMaterialWarehouseAddDetailsBean) getIntent().getSerializableExtra("data");
        setTitle(mDetail == null ? "物资明细[新增]" : "物资明细[编辑]");
        if (mDetail == null) {
            mDetail = new FGSanFangMaterialWarehouseAddDetailsBean();
        }
        mItemName = (RadioEdit) rootView.findViewById(R.id.ItemName);
        mItemSpecification = (TextEdit) rootView.findViewById(R.id.ItemSpecification);
        mQuantity = (TextEdit) rootView.findViewById(R.id.Quantity);
        // The row stores the item's name, so each choice is keyed by its name.
        List<IDNameBean> names = (List<IDNameBean>) getIntent().getSerializableExtra("List");
        if (names != null) {
            for (IDNameBean name : names) {
                mItemName.addItem(name.getName(), name.getName());
            }
        }
        mItemName.setVertical().setTitle("物资名称").mustInput().setValue(mDetail.getItemName());
        mItemSpecification.setHint("请输入").setTitle("物资规格").setValue(mDetail.getItemSpecification());
        mQuantity.setHint("请输入").setMoney2().setTitle("数量").mustInput().setValue(mDetail.getQuantity());
        rootView.findViewById(R.id.btn_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postData();
            }
        });
    }

    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mItemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择物资名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mQuantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入数量");
            return;
        }
        mDetail.setItemName(mItemName.getValue());
        mDetail.setItemSpecification(mItemSpecification.getValue());
        mDetail.setQuantity(mQuantity.getValue());
        EventBus.getDefault().post(mDetail);
        finish();
    }
}

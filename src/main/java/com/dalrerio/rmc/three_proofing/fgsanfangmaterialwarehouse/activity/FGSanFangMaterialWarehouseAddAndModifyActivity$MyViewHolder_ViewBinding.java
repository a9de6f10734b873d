/*
 * Wires a MyViewHolder to the warehouse form's header view and later releases it, as a ButterKnife
 * Unbinder. The constructor resolves seven ids under source: a MemoEdit and a LabelEdit for the
 * address, three TextEdits, a DetailEdit and a Button. Each lookup throws if its view is missing
 * or of another class, so the layout and these classes must change together. unbind clears the
 * same seven fields and can run only once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds seven holder fields to views in source. Each view is required and must match its
 * declared type, otherwise this constructor throws.
 */
public class FGSanFangMaterialWarehouseAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; set to null on the first unbind.
   */
  private FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangMaterialWarehouseAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    // ll_Address is a separate view from Address and is looked up as a LabelEdit, not a MemoEdit.
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.WarehouseName = Utils.findRequiredViewAsType(source, R.id.WarehouseName, "field 'WarehouseName'", TextEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind sees null and throws.
    this.target = null;

    target.Address = null;
    target.ll_Address = null;
    target.WarehouseName = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.deDetails = null;
    target.btnSign = null;
  }
}

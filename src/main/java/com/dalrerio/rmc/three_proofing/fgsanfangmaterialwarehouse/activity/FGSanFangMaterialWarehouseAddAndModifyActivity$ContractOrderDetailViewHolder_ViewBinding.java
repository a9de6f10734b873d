/*
 * Wires a ContractOrderDetailViewHolder to one row view and later releases it, as a ButterKnife
 * Unbinder. The constructor looks up five ids under source with Utils.findRequiredViewAsType,
 * which throws if a view is missing or of another class. unbind nulls the same five fields and may
 * run only once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds five holder fields to views in source. Each view is required and must match its
 * declared type, otherwise this constructor throws.
 */
public class FGSanFangMaterialWarehouseAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null in unbind, which is how a repeated unbind is caught.
   */
  private FGSanFangMaterialWarehouseAddAndModifyActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public FGSanFangMaterialWarehouseAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding(FGSanFangMaterialWarehouseAddAndModifyActivity.ContractOrderDetailViewHolder target,
      View source) {
    this.target = target;

    // The three text cells use the app's own ImageButton, a TextView subclass, not
    // android.widget.ImageButton. The layout must declare that same class for these ids.
    target.ItemName = Utils.findRequiredViewAsType(source, R.id.ItemName, "field 'ItemName'", ImageButton.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", ImageButton.class);
    target.ItemSpecification = Utils.findRequiredViewAsType(source, R.id.ItemSpecification, "field 'ItemSpecification'", ImageButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangMaterialWarehouseAddAndModifyActivity.ContractOrderDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ItemName = null;
    target.Quantity = null;
    target.ItemSpecification = null;
    target.btnEdit = null;
    target.deletes = null;
  }
}

/*
 * Fills the reservoir editor's holder with its fourteen views in one constructor pass, and can
 * release them all later in a single unbind. The holder's fields are only safe to use between
 * construction and unbind. Afterwards they are null, and a second unbind throws.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds fourteen holder fields to views in source. Each view is required and must match its
 * declared type, otherwise this constructor throws.
 */
public class FGSanFangReservoirAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind clears it. A null value here is what marks the bindings as
   * already released.
   */
  private FGSanFangReservoirAddAndModifyActivity.MyViewHolder target;

  /**
   * The lookups run top to bottom. The first missing or wrongly typed view throws at once, so
   * every field after it stays unset and the holder is left partly bound.
   */
  @UiThread
  public FGSanFangReservoirAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangReservoirAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.ReservoirName = Utils.findRequiredViewAsType(source, R.id.ReservoirName, "field 'ReservoirName'", TextEdit.class);
    // ll_Address is a separate LabelEdit from the Address MemoEdit below it. Each one needs its
    // own id in the layout.
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    target.Volume = Utils.findRequiredViewAsType(source, R.id.Volume, "field 'Volume'", TextEdit.class);
    target.WaterLevel = Utils.findRequiredViewAsType(source, R.id.WaterLevel, "field 'WaterLevel'", TextEdit.class);
    // WaterLevel and WaterLevel2 are two distinct TextEdits with their own ids. Swapping these ids
    // in the layout would swap the two values without any error.
    target.WaterLevel2 = Utils.findRequiredViewAsType(source, R.id.WaterLevel2, "field 'WaterLevel2'", TextEdit.class);
    // The date has the same pairing as the address: a LabelEdit wrapper (ll_ModifyDate) and a
    // DateEdit (ModifyDate), each looked up on its own.
    target.ll_ModifyDate = Utils.findRequiredViewAsType(source, R.id.ll_ModifyDate, "field 'll_ModifyDate'", LabelEdit.class);
    target.ModifyDate = Utils.findRequiredViewAsType(source, R.id.ModifyDate, "field 'ModifyDate'", DateEdit.class);
    target.Dispatch = Utils.findRequiredViewAsType(source, R.id.Dispatch, "field 'Dispatch'", TextEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", TextEdit.class);
    target.DailyManagePhone = Utils.findRequiredViewAsType(source, R.id.DailyManagePhone, "field 'DailyManagePhone'", TextEdit.class);
    // The field name btnSign comes from the id btn_sign. The quoted field name is only used in the
    // exception message when the lookup fails.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the fields be nulled after this.target itself has been cleared.
    FGSanFangReservoirAddAndModifyActivity.MyViewHolder target = this.target;
    // Unbinding is single-use. A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields are touched, so any later call to unbind fails the
    // null check above.
    this.target = null;

    // Nulling the fields drops the holder's view references once bindings are released.
    target.ReservoirName = null;
    target.ll_Address = null;
    target.Address = null;
    target.Volume = null;
    target.WaterLevel = null;
    target.WaterLevel2 = null;
    target.ll_ModifyDate = null;
    target.ModifyDate = null;
    target.Dispatch = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.DailyManager = null;
    target.DailyManagePhone = null;
    target.btnSign = null;
  }
}

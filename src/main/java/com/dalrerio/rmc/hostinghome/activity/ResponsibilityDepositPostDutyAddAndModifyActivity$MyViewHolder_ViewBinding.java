/*
 * Binds the edit form's holder to its views. The constructor looks up each required view by id
 * inside the item view and stores it in the matching holder field. unbind clears those fields
 * again. One binding object serves one holder and can be unbound once.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ResponsibilityDepositPostDutyAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public ResponsibilityDepositPostDutyAddAndModifyActivity$MyViewHolder_ViewBinding(ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires its id to exist in source's layout with the given view type, so the
    // layout must contain all five views. The quoted string names the field in the error raised
    // when a lookup fails.
    target.te_name = Utils.findRequiredViewAsType(source, R.id.te_name, "field 'te_name'", TextEdit.class);
    target.te_org = Utils.findRequiredViewAsType(source, R.id.te_org, "field 'te_org'", TextEdit.class);
    target.te_post = Utils.findRequiredViewAsType(source, R.id.te_post, "field 'te_post'", TextEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_name = null;
    target.te_org = null;
    target.te_post = null;
    target.Attachs = null;
    target.btnSave = null;
  }
}

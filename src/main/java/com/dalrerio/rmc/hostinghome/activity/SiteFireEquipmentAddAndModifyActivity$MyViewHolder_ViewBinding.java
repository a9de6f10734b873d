/*
 * Binds each view field of SiteFireEquipmentAddAndModifyActivity.MyViewHolder to the matching view
 * under a source view, and clears those fields again on unbind. The constructor looks up each id
 * with Utils.findRequiredViewAsType, which throws if a view is absent or of another type, so the
 * item layout must hold all nine ids. unbind works once per binding: it drops its own target
 * reference first, then nulls every holder field.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SiteFireEquipmentAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; a null value marks this binding as already cleared.
   */
  private SiteFireEquipmentAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public SiteFireEquipmentAddAndModifyActivity$MyViewHolder_ViewBinding(
      SiteFireEquipmentAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    target.TypeName = Utils.findRequiredViewAsType(source, R.id.TypeName, "field 'TypeName'", LabelEdit.class);
    target.CheckDay = Utils.findRequiredViewAsType(source, R.id.CheckDay, "field 'CheckDay'", DateEdit.class);
    target.ll_CheckDay = Utils.findRequiredViewAsType(source, R.id.ll_CheckDay, "field 'll_CheckDay'", LabelEdit.class);
    target.ll_NextCheckDay = Utils.findRequiredViewAsType(source, R.id.ll_NextCheckDay, "field 'll_NextCheckDay'", LabelEdit.class);
    target.Location = Utils.findRequiredViewAsType(source, R.id.Location, "field 'Location'", TextEdit.class);
    target.Specifications = Utils.findRequiredViewAsType(source, R.id.Specifications, "field 'Specifications'", TextEdit.class);
    target.Cnt = Utils.findRequiredViewAsType(source, R.id.Cnt, "field 'Cnt'", TextEdit.class);
    target.FrequencyName = Utils.findRequiredViewAsType(source, R.id.FrequencyName, "field 'FrequencyName'", LabelEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteFireEquipmentAddAndModifyActivity.MyViewHolder target = this.target;
    // A second unbind finds target null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so a repeated call hits the check above.
    this.target = null;

    target.TypeName = null;
    target.CheckDay = null;
    target.ll_CheckDay = null;
    target.ll_NextCheckDay = null;
    target.Location = null;
    target.Specifications = null;
    target.Cnt = null;
    target.FrequencyName = null;
    target.btnSign = null;
  }
}

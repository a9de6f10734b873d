/*
 * Binds the detail screen's holder to its six views. The constructor finds each required view by
 * id inside the item view and assigns it to the matching holder field. unbind nulls those fields
 * and the stored target. Calling unbind twice throws, because the first call already cleared
 * target.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ResponsibilityDepositPostDutyDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityDepositPostDutyDetailActivity.MyViewHolder target;

  @UiThread
  public ResponsibilityDepositPostDutyDetailActivity$MyViewHolder_ViewBinding(ResponsibilityDepositPostDutyDetailActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Field names follow the layout ids, not their contents. For example, le_revenue is later
    // given the department and le_taxnumber the edit date by the detail activity.
    target.le_name = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'le_name'", LabelEdit.class);
    target.le_revenue = Utils.findRequiredViewAsType(source, R.id.le_revenue, "field 'le_revenue'", LabelEdit.class);
    target.le_return_type = Utils.findRequiredViewAsType(source, R.id.le_return_type, "field 'le_return_type'", LabelEdit.class);
    target.le_payee_name = Utils.findRequiredViewAsType(source, R.id.le_payee_name, "field 'le_payee_name'", LabelEdit.class);
    target.le_taxnumber = Utils.findRequiredViewAsType(source, R.id.le_taxnumber, "field 'le_taxnumber'", LabelEdit.class);
    // The signature view is a LabelFileEdit, unlike the five LabelEdit fields. Its id must match
    // that type or the lookup fails.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityDepositPostDutyDetailActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.le_name = null;
    target.le_revenue = null;
    target.le_return_type = null;
    target.le_payee_name = null;
    target.le_taxnumber = null;
    target.Attachs = null;
  }
}

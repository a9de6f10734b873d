/*
 * Sets the button field of a CompanyChoosePageListActivity.ButtonViewHolder from a row view and
 * keeps the holder until unbind() clears that field, so each binding serves one
 * construct-then-unbind cycle.
 */
package com.dalrerio.rmc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the holder's submit button. The view is required and must be a Button, otherwise this
 * constructor throws.
 */
public class CompanyChoosePageListActivity$ButtonViewHolder_ViewBinding implements Unbinder {
  private CompanyChoosePageListActivity.ButtonViewHolder target;

  @UiThread
  public CompanyChoosePageListActivity$ButtonViewHolder_ViewBinding(CompanyChoosePageListActivity.ButtonViewHolder target,
      View source) {
    this.target = target;

    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageListActivity.ButtonViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
  }
}

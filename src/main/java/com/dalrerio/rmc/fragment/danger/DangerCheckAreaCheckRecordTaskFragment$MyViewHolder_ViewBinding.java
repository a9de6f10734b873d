/*
 * Sets a MyViewHolder's four view fields from its row view when constructed, and keeps that holder
 * so unbind can clear the same fields later. Construction binds and unbind releases, and each
 * happens once per instance.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds four holder fields to views in source. Each view is required and must match its declared
 * type, otherwise this constructor throws.
 */
public class DangerCheckAreaCheckRecordTaskFragment$MyViewHolder_ViewBinding implements Unbinder {
  private DangerCheckAreaCheckRecordTaskFragment.MyViewHolder target;

  @UiThread
  public DangerCheckAreaCheckRecordTaskFragment$MyViewHolder_ViewBinding(DangerCheckAreaCheckRecordTaskFragment.MyViewHolder target,
      View source) {
    // The holder is kept only so unbind can reach it; it is nulled again there.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ImageButton here is the app's own widget class, so the layout's view must be of that class,
    // not Android's ImageButton.
    target.ibCheckNames = Utils.findRequiredViewAsType(source, R.id.ib_checknames, "field 'ibCheckNames'", ImageButton.class);
    target.ibCheckDate = Utils.findRequiredViewAsType(source, R.id.ib_checkdate, "field 'ibCheckDate'", ImageButton.class);
    target.ibCnt = Utils.findRequiredViewAsType(source, R.id.ib_cnt, "field 'ibCnt'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckAreaCheckRecordTaskFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means a second unbind call hits the throw above instead of
    // clearing the fields twice.
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.tvTitle = null;
    target.ibCheckNames = null;
    target.ibCheckDate = null;
    target.ibCnt = null;
  }
}

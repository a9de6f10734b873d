/*
 * Attaches the four TextViews of a hosting list row to a HostingRecordHolder and detaches them.
 * The constructor looks up each id under source; unbind nulls the fields and the stored target,
 * and a second unbind throws.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the four row fields to views in source. Each view is required and must be a TextView,
 * otherwise this constructor throws.
 */
public class HostingRecordHolder_ViewBinding implements Unbinder {
  private HostingRecordHolder target;

  @UiThread
  public HostingRecordHolder_ViewBinding(HostingRecordHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    // tvEdit is bound even for lists that never show it, so every layout used with this holder
    // must contain tv_edit.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostingRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.tvEdit = null;
  }
}

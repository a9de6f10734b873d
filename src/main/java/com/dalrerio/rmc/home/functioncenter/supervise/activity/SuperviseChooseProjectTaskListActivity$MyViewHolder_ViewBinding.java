/*
 * Wires the holder's widget fields to views found in the row's view when the binding is built, and
 * clears them again on unbind, which may run only once per binding.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds seven holder fields to views in source. Each view is required and must match its declared
 * type, otherwise this constructor throws.
 */
public class SuperviseChooseProjectTaskListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null marks this binding as already cleared.
   */
  private SuperviseChooseProjectTaskListActivity.MyViewHolder target;

  @UiThread
  public SuperviseChooseProjectTaskListActivity$MyViewHolder_ViewBinding(SuperviseChooseProjectTaskListActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibNodeName = Utils.findRequiredViewAsType(source, R.id.ib_nodename, "field 'ibNodeName'", ImageButton.class);
    target.ibPartChnName = Utils.findRequiredViewAsType(source, R.id.ib_partchnname, "field 'ibPartChnName'", ImageButton.class);
    target.ibMainChnName = Utils.findRequiredViewAsType(source, R.id.ib_mainchnname, "field 'ibMainChnName'", ImageButton.class);
    target.ibNodeTime = Utils.findRequiredViewAsType(source, R.id.ib_nodetime, "field 'ibNodeTime'", ImageButton.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseChooseProjectTaskListActivity.MyViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the holder even if a later step
    // fails.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.ibNodeName = null;
    target.ibPartChnName = null;
    target.ibMainChnName = null;
    target.ibNodeTime = null;
    target.cb = null;
    target.llItem = null;
  }
}

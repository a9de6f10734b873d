/*
 * Looks up the picker screen's three view fields in a root view and assigns them onto the
 * activity, then keeps the activity so unbind() can null the same fields; one binding serves one
 * bind-then-unbind cycle.
 */
package com.dalrerio.rmc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.FixItemListView;

/**
 * Binds the picker's selected-items strip, count and strip container. Each view is required and
 * must match its declared type, otherwise this constructor throws.
 */
public class CompanyChoosePageListActivity_ViewBinding implements Unbinder {
  private CompanyChoosePageListActivity target;

  @UiThread
  public CompanyChoosePageListActivity_ViewBinding(CompanyChoosePageListActivity target) {
    // With no view given, the lookups run over the window's decor view, so the activity's content
    // view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyChoosePageListActivity_ViewBinding(CompanyChoosePageListActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lv'", FixItemListView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tv_cnt, "field 'tvCnt'", TextView.class);
    target.view_choose = Utils.findRequiredViewAsType(source, R.id.view_chooses, "field 'view_choose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageListActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tvCnt = null;
    target.view_choose = null;
  }
}

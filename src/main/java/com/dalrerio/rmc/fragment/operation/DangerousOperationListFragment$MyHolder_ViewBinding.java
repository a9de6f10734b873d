/*
 * Fills the six view fields of a DangerousOperationListFragment.MyHolder from its row view and
 * clears them again. The constructor stores the holder and looks up each field by id in source.
 * unbind uses that stored reference as a one-time guard: it nulls the reference first, then every
 * field.
 */
package com.dalrerio.rmc.fragment.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row fields of MyHolder by id; a missing id or another view class throws.
 */
public class DangerousOperationListFragment$MyHolder_ViewBinding implements Unbinder {
  private DangerousOperationListFragment.MyHolder target;

  @UiThread
  public DangerousOperationListFragment$MyHolder_ViewBinding(DangerousOperationListFragment.MyHolder target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvApplyOrg = Utils.findRequiredViewAsType(source, R.id.tv_apply_org, "field 'tvApplyOrg'", TextView.class);
    target.tvPlaceOrg = Utils.findRequiredViewAsType(source, R.id.tv_place_org, "field 'tvPlaceOrg'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The class checked here is the app's own com.dalrerio.rmc.widget.ImageButton, so the layout's
    // ib_analysis must be that widget and not the platform ImageButton.
    target.ibAnalysis = Utils.findRequiredViewAsType(source, R.id.ib_analysis, "field 'ibAnalysis'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationListFragment.MyHolder target = this.target;
    // A second call finds the target already null and throws, so each binding can be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views after unbinding.
    target.tvCode = null;
    target.tvPlace = null;
    target.tvApplyOrg = null;
    target.tvPlaceOrg = null;
    target.tvDate = null;
    target.ibAnalysis = null;
  }
}

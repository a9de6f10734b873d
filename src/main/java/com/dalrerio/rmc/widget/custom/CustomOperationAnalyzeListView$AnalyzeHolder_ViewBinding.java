/*
 * Fills an AnalyzeHolder's package-visible view fields from the row view passed to
 * ButterKnife.bind in createHolder. unbind clears the stored target first and then each field, so
 * each binding can be unbound once and the holder keeps no views afterwards.
 */
package com.dalrerio.rmc.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row fields of AnalyzeHolder by id; a missing id or another view class throws.
 */
public class CustomOperationAnalyzeListView$AnalyzeHolder_ViewBinding implements Unbinder {
  private CustomOperationAnalyzeListView.AnalyzeHolder target;

  @UiThread
  public CustomOperationAnalyzeListView$AnalyzeHolder_ViewBinding(CustomOperationAnalyzeListView.AnalyzeHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when the lookup fails.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvAnalyzeDate = Utils.findRequiredViewAsType(source, R.id.tv_analyze_date, "field 'tvAnalyzeDate'", TextView.class);
    target.tvAnalyzeUser = Utils.findRequiredViewAsType(source, R.id.tv_analyze_user, "field 'tvAnalyzeUser'", TextView.class);
    target.tvAnalyzeResult = Utils.findRequiredViewAsType(source, R.id.tv_analyze_result, "field 'tvAnalyzeResult'", TextView.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOperationAnalyzeListView.AnalyzeHolder target = this.target;
    // A null target means unbind already ran; a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvAnalyzeDate = null;
    target.tvAnalyzeUser = null;
    target.tvAnalyzeResult = null;
    target.ibEdit = null;
    target.ibDelete = null;
  }
}

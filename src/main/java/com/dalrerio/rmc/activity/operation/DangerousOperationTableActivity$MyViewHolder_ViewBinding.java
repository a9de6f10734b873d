/*
 * Connects a MyViewHolder to its row view. The constructor keeps the holder and fills its three
 * list fields from source, and unbind later clears both the kept holder and those fields. The two
 * calls must come in that order, and unbind may run only once.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.custom.CustomMeasureContentListView;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeListView;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;

/**
 * Binds the row fields of MyViewHolder by id; a missing id or another view class throws.
 */
public class DangerousOperationTableActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerousOperationTableActivity.MyViewHolder target;

  @UiThread
  public DangerousOperationTableActivity$MyViewHolder_ViewBinding(DangerousOperationTableActivity.MyViewHolder target, View source) {
    this.target = target;

    target.couList = Utils.findRequiredViewAsType(source, R.id.cou_list, "field 'couList'", CustomOperationUserListView.class);
    target.cfaList = Utils.findRequiredViewAsType(source, R.id.cfa_list, "field 'cfaList'", CustomOperationAnalyzeListView.class);
    target.cmcList = Utils.findRequiredViewAsType(source, R.id.cmc_list, "field 'cmcList'", CustomMeasureContentListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationTableActivity.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no reference to the row's list views.
    target.couList = null;
    target.cfaList = null;
    target.cmcList = null;
  }
}

/*
 * Butter Knife view binding for the analysis detail row holder. The constructor looks up four
 * required child views of the item by ID and assigns them to the holder's fields. unbind later
 * sets those fields back to null so the holder no longer refers to the views.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeProjectListView;

public class DangerousOperationAnalyzeDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private DangerousOperationAnalyzeDetailActivity.MyViewHolder target;

  @UiThread
  public DangerousOperationAnalyzeDetailActivity$MyViewHolder_ViewBinding(DangerousOperationAnalyzeDetailActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is not found under source or the view is not of the
    // given class; the quoted field name is used in that error.
    target.leAnalyzeDate = Utils.findRequiredViewAsType(source, R.id.le_analyze_date, "field 'leAnalyzeDate'", LabelEdit.class);
    target.leAnalyzeUser = Utils.findRequiredViewAsType(source, R.id.le_analyze_user, "field 'leAnalyzeUser'", LabelEdit.class);
    target.leAnalyzeResult = Utils.findRequiredViewAsType(source, R.id.le_analyze_result, "field 'leAnalyzeResult'", LabelEdit.class);
    target.coapList = Utils.findRequiredViewAsType(source, R.id.coap_list, "field 'coapList'", CustomOperationAnalyzeProjectListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationAnalyzeDetailActivity.MyViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leAnalyzeDate = null;
    target.leAnalyzeUser = null;
    target.leAnalyzeResult = null;
    target.coapList = null;
  }
}

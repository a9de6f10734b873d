/*
 * Binds the four search inputs of the list screen's SearchHolder by looking each one up by id
 * under the given view and casting it to its widget type. unbind then clears those fields, so the
 * holder no longer refers to the views.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class DangerHiddenDangerListActivity$SearchHolder_ViewBinding implements Unbinder {
  private DangerHiddenDangerListActivity.SearchHolder target;

  @UiThread
  public DangerHiddenDangerListActivity$SearchHolder_ViewBinding(
      DangerHiddenDangerListActivity.SearchHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent from the source view
    // or has the wrong type.
    target.teKeyword = Utils.findRequiredViewAsType(source, R.id.te_keyword, "field 'teKeyword'", TextEdit.class);
    target.teCheckTaskName = Utils.findRequiredViewAsType(source, R.id.te_checktaskname, "field 'teCheckTaskName'", TextEdit.class);
    target.leStartDate = Utils.findRequiredViewAsType(source, R.id.le_startdate, "field 'leStartDate'", LabelEdit.class);
    target.leEndDate = Utils.findRequiredViewAsType(source, R.id.le_enddate, "field 'leEndDate'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerHiddenDangerListActivity.SearchHolder target = this.target;
    // Unbinding is allowed once: the target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teKeyword = null;
    target.teCheckTaskName = null;
    target.leStartDate = null;
    target.leEndDate = null;
  }
}

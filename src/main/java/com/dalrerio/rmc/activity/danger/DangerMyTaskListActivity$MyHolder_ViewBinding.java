/*
 * Generated Butter Knife binder for one to-do row: the constructor copies four TextViews found
 * under the row view into the holder, and unbind clears them and its own reference.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the to-do row's number, title, content and date; unbind may run at most once.
 */
public class DangerMyTaskListActivity$MyHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there relies on it.
   */
  private DangerMyTaskListActivity.MyHolder target;

  @UiThread
  public DangerMyTaskListActivity$MyHolder_ViewBinding(DangerMyTaskListActivity.MyHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source and be a TextView, or the lookup throws
    // IllegalStateException.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createdate, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerMyTaskListActivity.MyHolder target = this.target;
    // A repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four nulls mirror the four lookups above; keep both lists in step.
    target.tvNo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCreateDate = null;
  }
}

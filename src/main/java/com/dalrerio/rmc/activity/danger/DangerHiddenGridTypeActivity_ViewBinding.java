/*
 * Binds the picker's two grids by looking each one up by id under the given root and casting it to
 * NoScrollGridView. unbind clears them and can run only once.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.NoScrollGridView;

public class DangerHiddenGridTypeActivity_ViewBinding implements Unbinder {
  private DangerHiddenGridTypeActivity target;

  @UiThread
  public DangerHiddenGridTypeActivity_ViewBinding(DangerHiddenGridTypeActivity target) {
    // With no root given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerHiddenGridTypeActivity_ViewBinding(DangerHiddenGridTypeActivity target,
      View source) {
    this.target = target;

    target.gridView1 = Utils.findRequiredViewAsType(source, R.id.grid_view_1, "field 'gridView1'", NoScrollGridView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, R.id.grid_view_2, "field 'gridView2'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerHiddenGridTypeActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView1 = null;
    target.gridView2 = null;
  }
}

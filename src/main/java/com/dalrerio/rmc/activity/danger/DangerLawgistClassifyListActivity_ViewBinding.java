/*
 * Generated Butter Knife binder that sets the activity's single cpDialog field from its layout and
 * clears it again on unbind.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomGridPickerDialog;

/**
 * Binds the grid picker laid over the basis tabs; unbind may run at most once.
 */
public class DangerLawgistClassifyListActivity_ViewBinding implements Unbinder {
  private DangerLawgistClassifyListActivity target;

  @UiThread
  public DangerLawgistClassifyListActivity_ViewBinding(DangerLawgistClassifyListActivity target) {
    // Without an explicit source, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerLawgistClassifyListActivity_ViewBinding(DangerLawgistClassifyListActivity target,
      View source) {
    this.target = target;

    target.cpDialog = Utils.findRequiredViewAsType(source, R.id.cp_dialog, "field 'cpDialog'", CustomGridPickerDialog.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerLawgistClassifyListActivity target = this.target;
    // The target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpDialog = null;
  }
}

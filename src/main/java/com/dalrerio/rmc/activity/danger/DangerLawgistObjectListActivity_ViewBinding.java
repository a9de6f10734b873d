/*
 * Generated Butter Knife binder for one field of the activity, cpDialog: it is found by id at
 * construction and set back to null on unbind.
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
 * Binds the grid picker laid over the basis list; unbind may run at most once.
 */
public class DangerLawgistObjectListActivity_ViewBinding implements Unbinder {
  private DangerLawgistObjectListActivity target;

  @UiThread
  public DangerLawgistObjectListActivity_ViewBinding(DangerLawgistObjectListActivity target) {
    // Uses the decor view as the root of the search, which holds the layout only after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerLawgistObjectListActivity_ViewBinding(DangerLawgistObjectListActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when cp_dialog is missing or is not a CustomGridPickerDialog.
    target.cpDialog = Utils.findRequiredViewAsType(source, R.id.cp_dialog, "field 'cpDialog'", CustomGridPickerDialog.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerLawgistObjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpDialog = null;
  }
}

/*
 * Generated Butter Knife binder for a supervision edit row: the constructor stores eight views
 * found under the row view in the holder's fields, and unbind sets them and its own target back to
 * null.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

/**
 * Binds the row fields of MyHolder by id; a missing id or another view class throws.
 */
public class DangerousOperationSuperviseEditActivity$MyHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later call sees null and throws.
   */
  private DangerousOperationSuperviseEditActivity.MyHolder target;

  @UiThread
  public DangerousOperationSuperviseEditActivity$MyHolder_ViewBinding(DangerousOperationSuperviseEditActivity.MyHolder target, View source) {
    this.target = target;

    // Each view must be of the listed class or a subclass of it, since the lookup casts to it.
    target.deCreateDate = Utils.findRequiredViewAsType(source, R.id.de_createdate, "field 'deCreateDate'", DateEdit.class);
    target.reSupervise = Utils.findRequiredViewAsType(source, R.id.re_supervise, "field 'reSupervise'", RadioEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.meRectifyHidden = Utils.findRequiredViewAsType(source, R.id.me_rectify_hidden, "field 'meRectifyHidden'", MemoEdit.class);
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", ImageChooseEdit.class);
    // MultiSignEdit is the app's own widget class, so the layout must use that class for mse_name.
    target.mseName = Utils.findRequiredViewAsType(source, R.id.mse_name, "field 'mseName'", MultiSignEdit.class);
    target.iceAttachsRectify = Utils.findRequiredViewAsType(source, R.id.ice_attachs_rectify, "field 'iceAttachsRectify'", ImageChooseEdit.class);
    // The save button is bound with the rest; its listener is not set here.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationSuperviseEditActivity.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eight nulls for the eight lookups; a field added to one list needs its line in the other.
    target.deCreateDate = null;
    target.reSupervise = null;
    target.meRemarks = null;
    target.meRectifyHidden = null;
    target.iceAttachs = null;
    target.mseName = null;
    target.iceAttachsRectify = null;
    target.btnSave = null;
  }
}

/*
 * Attaches the five form views of a SiteAppointmentAddAndModifyActivity.MyViewHolder from a source
 * view and detaches them again. The constructor looks up each id under source and stores the cast
 * view in the holder's field. unbind nulls those fields and the kept target, so each binding can
 * be cleared once.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the five form fields to views in source. Each view is required and must match its
 * declared type, otherwise this constructor throws.
 */
public class SiteAppointmentAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks this binding as cleared.
   */
  private SiteAppointmentAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public SiteAppointmentAddAndModifyActivity$MyViewHolder_ViewBinding(SiteAppointmentAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the id is missing or the view
    // has another type.
    target.te_name = Utils.findRequiredViewAsType(source, R.id.te_name, "field 'te_name'", TextEdit.class);
    target.te_org = Utils.findRequiredViewAsType(source, R.id.te_org, "field 'te_org'", TextEdit.class);
    target.te_post = Utils.findRequiredViewAsType(source, R.id.te_post, "field 'te_post'", TextEdit.class);
    target.de_date = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'de_date'", DateEdit.class);
    // The view id is btn_save while the field is btnSave; the message uses the field name.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAppointmentAddAndModifyActivity.MyViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target is what makes the guard above trip on any later call.
    this.target = null;

    target.te_name = null;
    target.te_org = null;
    target.te_post = null;
    target.de_date = null;
    target.btnSave = null;
  }
}

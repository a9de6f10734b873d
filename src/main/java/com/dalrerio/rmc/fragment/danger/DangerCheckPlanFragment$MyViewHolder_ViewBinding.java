/*
 * Connects a DangerCheckPlanFragment row holder to its views. The constructor stores the holder
 * and fills its fields from source, and unbind later releases them, so construction must come
 * before unbind. The fourteen fields are one title TextView, five ImageButton info rows, the
 * ll_tools LinearLayout and seven action Buttons.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds fourteen holder fields to views in source. Each view is required and must match its declared
 * type, otherwise this constructor throws.
 */
public class DangerCheckPlanFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null check treats this field as the only record of whether the
   * bindings are still live.
   */
  private DangerCheckPlanFragment.MyViewHolder target;

  @UiThread
  public DangerCheckPlanFragment$MyViewHolder_ViewBinding(DangerCheckPlanFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the description string, which appears in the exception
    // message when the id is absent or the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ImageButton here is the app's own widget from com.dalrerio.rmc.widget, not
    // android.widget.ImageButton, so the layout must use that class for the type check to pass.
    target.ibCheckType = Utils.findRequiredViewAsType(source, R.id.ib_checktype, "field 'ibCheckType'", ImageButton.class);
    target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
    target.ibStatus = Utils.findRequiredViewAsType(source, R.id.ib_status, "field 'ibStatus'", ImageButton.class);
    target.ibCheckFrequency = Utils.findRequiredViewAsType(source, R.id.ib_checkfrequency, "field 'ibCheckFrequency'", ImageButton.class);
    target.ibDate = Utils.findRequiredViewAsType(source, R.id.ib_date, "field 'ibDate'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
    target.btnRevoke = Utils.findRequiredViewAsType(source, R.id.btn_revoke, "field 'btnRevoke'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", Button.class);
    target.btnTrack = Utils.findRequiredViewAsType(source, R.id.btn_track, "field 'btnTrack'", Button.class);
    target.btnAuditHistory = Utils.findRequiredViewAsType(source, R.id.btn_audithistory, "field 'btnAuditHistory'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckPlanFragment.MyViewHolder target = this.target;
    // Unbinding is single-use. A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's view references once bindings are released.
    target.tvTitle = null;
    // The fields are nulled in the order they were bound, one line for each of the fourteen; a
    // field added to the constructor needs a matching line here.
    target.ibCheckType = null;
    target.ibCreateChnName = null;
    target.ibStatus = null;
    target.ibCheckFrequency = null;
    target.ibDate = null;
    target.llTools = null;
    target.btnDelete = null;
    target.btnPublish = null;
    target.btnRevoke = null;
    target.btnEdit = null;
    target.btnEnd = null;
    target.btnTrack = null;
    target.btnAuditHistory = null;
  }
}

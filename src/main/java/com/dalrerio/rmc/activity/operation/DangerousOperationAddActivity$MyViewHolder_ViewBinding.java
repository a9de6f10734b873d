/*
 * Binds each view field of a DangerousOperationAddActivity.MyViewHolder to a view inside a given
 * root, and clears them again on unbind. The constructor looks up every view by its resource id
 * and checks its type, and unbind drops the holder and sets each field back to null.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeProjectListView;

public class DangerousOperationAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind uses it to detect a second
   * call.
   */
  private DangerousOperationAddActivity.MyViewHolder target;

  /**
   * Each lookup is required: if an id is missing under source, or the view has a different type,
   * Butter Knife throws, and the quoted field text is used in its message. The holder's fields are
   * package-private, which lets this class assign them directly.
   */
  @UiThread
  public DangerousOperationAddActivity$MyViewHolder_ViewBinding(
      DangerousOperationAddActivity.MyViewHolder target, View source) {
    this.target = target;

    target.reUserType = Utils.findRequiredViewAsType(source, R.id.re_user_type, "field 'reUserType'", RadioEdit.class);
    target.llOperationUser = Utils.findRequiredViewAsType(source, R.id.ll_operation_user, "field 'llOperationUser'", LinearLayout.class);
    target.leOperationUser = Utils.findRequiredViewAsType(source, R.id.le_operation_user, "field 'leOperationUser'", TextEdit.class);
    target.teOperationMobile = Utils.findRequiredViewAsType(source, R.id.te_operation_mobile, "field 'teOperationMobile'", TextEdit.class);
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", ImageChooseEdit.class);
    target.teAttachsNo = Utils.findRequiredViewAsType(source, R.id.te_attachs_no, "field 'teAttachsNo'", TextEdit.class);
    target.llOperationAnalyze = Utils.findRequiredViewAsType(source, R.id.ll_operation_analyze, "field 'llOperationAnalyze'", LinearLayout.class);
    target.deTime = Utils.findRequiredViewAsType(source, R.id.de_time, "field 'deTime'", DateEdit.class);
    target.leAnalyzeUser = Utils.findRequiredViewAsType(source, R.id.le_analyze_user, "field 'leAnalyzeUser'", LabelEdit.class);
    target.reResult = Utils.findRequiredViewAsType(source, R.id.re_result, "field 'reResult'", RadioEdit.class);
    target.coapList = Utils.findRequiredViewAsType(source, R.id.coap_list, "field 'coapList'", CustomOperationAnalyzeProjectListView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any repeat call fail at the check
    // above.
    this.target = null;

    target.reUserType = null;
    target.llOperationUser = null;
    target.leOperationUser = null;
    target.teOperationMobile = null;
    target.iceAttachs = null;
    target.teAttachsNo = null;
    target.llOperationAnalyze = null;
    target.deTime = null;
    target.leAnalyzeUser = null;
    target.reResult = null;
    target.coapList = null;
    target.btnSave = null;
  }
}

/*
 * Binds the view fields of ConstructSafeProjectEditActivity.MyViewHolder to views found by id
 * under source, and clears them again on unbind. Each lookup uses findOptionalViewAsType, which
 * leaves the field null when the inflated layout has no view with that id. That lets one holder
 * class serve both the project-edit and the approval layouts, which hold different views. The
 * constructor fills every field once, and unbind may run only once afterwards: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Implements Unbinder so that the owner of the holder can drop the bound views later through
 * unbind.
 */
public class ConstructSafeProjectEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null on unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ConstructSafeProjectEditActivity.MyViewHolder target;

  @UiThread
  public ConstructSafeProjectEditActivity$MyViewHolder_ViewBinding(ConstructSafeProjectEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is only used by the library to name the field in its messages.
    // It does not affect which view is found.
    target.teProjectName = Utils.findOptionalViewAsType(source, R.id.te_project_name, "field 'teProjectName'", TextEdit.class);
    target.leCompanyName = Utils.findOptionalViewAsType(source, R.id.le_company_name, "field 'leCompanyName'", LabelEdit.class);
    target.ceProjectType = Utils.findOptionalViewAsType(source, R.id.ce_project_type, "field 'ceProjectType'", CheckGroupEdit.class);
    target.teManager = Utils.findOptionalViewAsType(source, R.id.te_manager, "field 'teManager'", LabelEdit.class);
    target.teManagerTel = Utils.findOptionalViewAsType(source, R.id.te_manager_tel, "field 'teManagerTel'", TextEdit.class);
    target.teSupervisor = Utils.findOptionalViewAsType(source, R.id.te_supervisor, "field 'teSupervisor'", LabelEdit.class);
    target.teSupervisorTel = Utils.findOptionalViewAsType(source, R.id.te_supervisor_tel, "field 'teSupervisorTel'", TextEdit.class);
    target.teManagerProject = Utils.findOptionalViewAsType(source, R.id.te_manager_project, "field 'teManagerProject'", TextEdit.class);
    target.teManagerProjectTel = Utils.findOptionalViewAsType(source, R.id.te_manager_project_tel, "field 'teManagerProjectTel'", TextEdit.class);
    target.teSupervisorProject = Utils.findOptionalViewAsType(source, R.id.te_supervisor_project, "field 'teSupervisorProject'", TextEdit.class);
    target.teSupervisorProjectTel = Utils.findOptionalViewAsType(source, R.id.te_supervisor_project_tel, "field 'teSupervisorProjectTel'", TextEdit.class);
    target.deProjectStart = Utils.findOptionalViewAsType(source, R.id.de_project_start, "field 'deProjectStart'", DateEdit.class);
    target.deProjectEnd = Utils.findOptionalViewAsType(source, R.id.de_project_end, "field 'deProjectEnd'", DateEdit.class);
    target.teAddress = Utils.findOptionalViewAsType(source, R.id.te_address, "field 'teAddress'", MemoEdit.class);
    target.teZdy = Utils.findOptionalViewAsType(source, R.id.te_zdy, "field 'teZdy'", TextEdit.class);
    target.teControlCompany = Utils.findOptionalViewAsType(source, R.id.te_control_company, "field 'teControlCompany'", TextEdit.class);
    target.teControlCompanyManager = Utils.findOptionalViewAsType(source, R.id.te_control_company_manager, "field 'teControlCompanyManager'", TextEdit.class);
    target.teControlCompanyManagerTel = Utils.findOptionalViewAsType(source, R.id.te_control_company_manager_tel, "field 'teControlCompanyManagerTel'", TextEdit.class);
    target.ceResult = Utils.findOptionalViewAsType(source, R.id.ce_result, "field 'ceResult'", CheckGroupEdit.class);
    target.llAttachs = Utils.findOptionalViewAsType(source, R.id.ll_attachs, "field 'llAttachs'", LinearLayout.class);
    target.meDetail = Utils.findOptionalViewAsType(source, R.id.me_detail, "field 'meDetail'", MemoEdit.class);
    // The field name differs from its id, recycle_constructsafe, so a search by id will not find
    // this field.
    target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_constructsafe, "field 'recycleView'", MeasureRecycleView.class);
    // The field btn_add_own is bound to R.id.btn_add. The layout id and the field name do not
    // match.
    target.btn_add_own = Utils.findOptionalViewAsType(source, R.id.btn_add, "field 'btn_add_own'", TextView.class);
    target.tv_responser = Utils.findOptionalViewAsType(source, R.id.tv_responser, "field 'tv_responser'", TextView.class);
    target.btnSave = Utils.findOptionalViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing starts. A second
    // unbind therefore throws at once instead of clearing an already cleared holder.
    ConstructSafeProjectEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the holder no longer keeps
    // the inflated hierarchy reachable after unbind.
    target.teProjectName = null;
    target.leCompanyName = null;
    target.ceProjectType = null;
    target.teManager = null;
    target.teManagerTel = null;
    target.teSupervisor = null;
    target.teSupervisorTel = null;
    target.teManagerProject = null;
    target.teManagerProjectTel = null;
    target.teSupervisorProject = null;
    target.teSupervisorProjectTel = null;
    target.deProjectStart = null;
    target.deProjectEnd = null;
    target.teAddress = null;
    target.teZdy = null;
    target.teControlCompany = null;
    target.teControlCompanyManager = null;
    target.teControlCompanyManagerTel = null;
    target.ceResult = null;
    target.llAttachs = null;
    target.meDetail = null;
    target.recycleView = null;
    target.btn_add_own = null;
    target.tv_responser = null;
    target.btnSave = null;
  }
}

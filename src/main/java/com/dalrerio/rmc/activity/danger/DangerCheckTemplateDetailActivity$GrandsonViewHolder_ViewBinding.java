/*
 * Connects the views of a GrandsonViewHolder from DangerCheckTemplateDetailActivity. The
 * constructor finds each required child of the given source view by id, casts it to the field's
 * widget type and stores it on the holder. unbind later nulls those same fields. The binding keeps
 * a reference to its holder until unbind, which may succeed only once.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class DangerCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private DangerCheckTemplateDetailActivity.GrandsonViewHolder target;

  /**
   * Must run on the UI thread. Source is the row view, and all nineteen listed ids must be present
   * among its children.
   */
  @UiThread
  public DangerCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding(DangerCheckTemplateDetailActivity.GrandsonViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type. A layout that drops one of these views therefore fails here at
    // binding time rather than later with a null field.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.dateEdit = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'dateEdit'", DateEdit.class);
    target.teInput = Utils.findRequiredViewAsType(source, R.id.te_input, "field 'teInput'", TextEdit.class);
    target.leCheckResult = Utils.findRequiredViewAsType(source, R.id.le_checkresult, "field 'leCheckResult'", LabelEdit.class);
    target.meInput = Utils.findRequiredViewAsType(source, R.id.me_input, "field 'meInput'", MemoEdit.class);
    target.iceInput = Utils.findRequiredViewAsType(source, R.id.ice_input, "field 'iceInput'", ImageChooseEdit.class);
    // RadioGroup here is the library's own widget class, not the Android one, so the view at
    // rg_buttons must be of that class.
    target.rgButtons = Utils.findRequiredViewAsType(source, R.id.rg_buttons, "field 'rgButtons'", RadioGroup.class);
    target.llCheckNo = Utils.findRequiredViewAsType(source, R.id.ll_check_no, "field 'llCheckNo'", LinearLayout.class);
    target.llCheckNa = Utils.findRequiredViewAsType(source, R.id.ll_check_na, "field 'llCheckNa'", LinearLayout.class);
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    // icvAttachs and icvAttachsPath use different widget classes and ids, so the layout needs a
    // separate view for each.
    target.icvAttachsPath = Utils.findRequiredViewAsType(source, R.id.icv_attachspath, "field 'icvAttachsPath'", ImageChoosePathView.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.leCorrectiveUser = Utils.findRequiredViewAsType(source, R.id.le_correctiveuser, "field 'leCorrectiveUser'", LabelEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.reHiddendangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddendangerType'", RadioEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTemplateDetailActivity.GrandsonViewHolder target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent for any later unbind call.
    this.target = null;

    // Each field set in the constructor is nulled here so the holder stops referencing the views.
    // This list mirrors the constructor's and must change with it whenever a field is added or
    // removed.
    target.tvItemTitle = null;
    target.dateEdit = null;
    target.teInput = null;
    target.leCheckResult = null;
    target.meInput = null;
    target.iceInput = null;
    target.rgButtons = null;
    target.llCheckNo = null;
    target.llCheckNa = null;
    target.icvAttachs = null;
    target.icvAttachsPath = null;
    target.meHiddenDangerDesc = null;
    target.meCorrectiveAdvice = null;
    target.teHiddenDangerArea = null;
    target.meRemarks = null;
    target.leCorrectiveUser = null;
    target.deCorrectiveDate = null;
    target.leLGDName = null;
    target.reHiddendangerType = null;
  }
}

/*
 * Binds the child views of one row layout to the fields of
 * SuperviseCheckTemplateDetailActivity.GrandsonViewHolder and lets them be released again. The
 * constructor looks up eighteen views by resource id inside the given source view, assigns each to
 * the matching holder field and keeps the holder as its target. unbind then clears that target and
 * nulls every field the constructor set. The constructor has to run before unbind, and each
 * binding can be unbound only once.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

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

public class SuperviseCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SuperviseCheckTemplateDetailActivity.GrandsonViewHolder target;

  /**
   * Each lookup throws if the source has no view with that id or the view is not of the requested
   * class, so the row layout must contain all eighteen ids with matching widget types.
   */
  @UiThread
  public SuperviseCheckTemplateDetailActivity$GrandsonViewHolder_ViewBinding(SuperviseCheckTemplateDetailActivity.GrandsonViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the holder field and is used only in the error message when a lookup
    // fails.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.dateEdit = Utils.findRequiredViewAsType(source, R.id.de_date, "field 'dateEdit'", DateEdit.class);
    target.teInput = Utils.findRequiredViewAsType(source, R.id.te_input, "field 'teInput'", TextEdit.class);
    target.leCheckResult = Utils.findRequiredViewAsType(source, R.id.le_checkresult, "field 'leCheckResult'", LabelEdit.class);
    target.meInput = Utils.findRequiredViewAsType(source, R.id.me_input, "field 'meInput'", MemoEdit.class);
    target.iceInput = Utils.findRequiredViewAsType(source, R.id.ice_input, "field 'iceInput'", ImageChooseEdit.class);
    target.rgButtons = Utils.findRequiredViewAsType(source, R.id.rg_buttons, "field 'rgButtons'", RadioGroup.class);
    target.llCheckNo = Utils.findRequiredViewAsType(source, R.id.ll_check_no, "field 'llCheckNo'", LinearLayout.class);
    target.llCheckNa = Utils.findRequiredViewAsType(source, R.id.ll_check_na, "field 'llCheckNa'", LinearLayout.class);
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    target.icvAttachsPath = Utils.findRequiredViewAsType(source, R.id.icv_attachspath, "field 'icvAttachsPath'", ImageChoosePathView.class);
    target.meHiddenDangerDesc = Utils.findRequiredViewAsType(source, R.id.me_hiddendangerdesc, "field 'meHiddenDangerDesc'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.deCorrectiveDate = Utils.findRequiredViewAsType(source, R.id.de_correctivedate, "field 'deCorrectiveDate'", DateEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.leLGDName = Utils.findRequiredViewAsType(source, R.id.le_lgdname, "field 'leLGDName'", LabelEdit.class);
    target.reHiddendangerType = Utils.findRequiredViewAsType(source, R.id.re_hiddendangertype, "field 'reHiddendangerType'", RadioEdit.class);
  }

  /**
   * Overrides of this method must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTemplateDetailActivity.GrandsonViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call hits the check above.
    this.target = null;

    // Nulling each field, in the same set as the constructor assigned, leaves the holder with no
    // references to the bound views.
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
    target.deCorrectiveDate = null;
    target.meRemarks = null;
    target.leLGDName = null;
    target.reHiddendangerType = null;
  }
}

/*
 * Generated Butter Knife binder for the manual-basis form holder: the constructor fills nine
 * holder fields from views found under the given source view, and unbind empties them again, using
 * its own target field to tell a first call from a repeat.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the manual-basis form's fields and its save button; unbind may run at most once.
 */
public class DangerHiddenDangerUserAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here; it becomes null once unbind has run.
   */
  private DangerHiddenDangerUserAddActivity.MyViewHolder target;

  @UiThread
  public DangerHiddenDangerUserAddActivity$MyViewHolder_ViewBinding(DangerHiddenDangerUserAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class; the quoted text only names the field in that message.
    target.meGistSource = Utils.findRequiredViewAsType(source, R.id.me_gistSource, "field 'meGistSource'", MemoEdit.class);
    target.meOriginalText = Utils.findRequiredViewAsType(source, R.id.me_originalText, "field 'meOriginalText'", MemoEdit.class);
    target.meCommonHiddenDanger = Utils.findRequiredViewAsType(source, R.id.me_commonhiddendanger, "field 'meCommonHiddenDanger'", MemoEdit.class);
    target.meCorrectiveAdvice = Utils.findRequiredViewAsType(source, R.id.me_correctiveadvice, "field 'meCorrectiveAdvice'", MemoEdit.class);
    target.meLegalLiability = Utils.findRequiredViewAsType(source, R.id.me_legalLiability, "field 'meLegalLiability'", MemoEdit.class);
    target.leHiddendangerType = Utils.findRequiredViewAsType(source, R.id.le_hiddendangertype, "field 'leHiddendangerType'", LabelEdit.class);
    target.meKeyword = Utils.findRequiredViewAsType(source, R.id.me_keyword, "field 'meKeyword'", MemoEdit.class);
    target.meOrder = Utils.findRequiredViewAsType(source, R.id.me_order, "field 'meOrder'", TextEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call hits the null check and throws
    // instead of passing quietly.
    DangerHiddenDangerUserAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding its line
    // in both places.
    target.meGistSource = null;
    target.meOriginalText = null;
    target.meCommonHiddenDanger = null;
    target.meCorrectiveAdvice = null;
    target.meLegalLiability = null;
    target.leHiddendangerType = null;
    target.meKeyword = null;
    target.meOrder = null;
    target.btnSave = null;
  }
}

/*
 * Fills the shelter editor's holder with its fourteen views in one constructor pass, and can
 * release them all in a single unbind. The holder's fields are only usable between construction
 * and unbind. After that they are null, and calling unbind again throws.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds fourteen holder fields to views in source. Each view is required and must match its
 * declared type, otherwise this constructor throws.
 */
public class FGSanFangSanctuaryAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Once it is null, the bindings count as released.
   */
  private FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder target;

  /**
   * The views are looked up in the order written. A missing id or a view of the wrong type throws
   * at that line, and every field below it is left unset.
   */
  @UiThread
  public FGSanFangSanctuaryAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.SanctuaryName = Utils.findRequiredViewAsType(source, R.id.SanctuaryName, "field 'SanctuaryName'", TextEdit.class);
    // EquStatus is a RadioEdit, unlike the other input fields here. Its wrapper is the separate
    // LabelEdit ll_EquStatus bound on the next line.
    target.EquStatus = Utils.findRequiredViewAsType(source, R.id.EquStatus, "field 'EquStatus'", RadioEdit.class);
    target.ll_EquStatus = Utils.findRequiredViewAsType(source, R.id.ll_EquStatus, "field 'll_EquStatus'", LabelEdit.class);
    // The Address MemoEdit and the BuildDate DateEdit each come paired with an ll_ LabelEdit of
    // their own, and each of the pair has its own id.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", TextEdit.class);
    target.BuildDate = Utils.findRequiredViewAsType(source, R.id.BuildDate, "field 'BuildDate'", DateEdit.class);
    target.ll_BuildDate = Utils.findRequiredViewAsType(source, R.id.ll_BuildDate, "field 'll_BuildDate'", LabelEdit.class);
    // PeopleCnt and MaxPeopleCnt are plain TextEdits, so the binding itself puts no numeric form
    // on them.
    target.PeopleCnt = Utils.findRequiredViewAsType(source, R.id.PeopleCnt, "field 'PeopleCnt'", TextEdit.class);
    target.MaxPeopleCnt = Utils.findRequiredViewAsType(source, R.id.MaxPeopleCnt, "field 'MaxPeopleCnt'", TextEdit.class);
    target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", TextEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    // The field name btnSign maps to the layout id btn_sign. The quoted string only appears in the
    // failure message.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the holder reachable while this.target is cleared.
    FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder target = this.target;
    // Unbinding is single-use. A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so the null check above rejects any second call.
    this.target = null;

    // Nulling the fields drops the holder's view references once bindings are released.
    target.SanctuaryName = null;
    target.EquStatus = null;
    target.ll_EquStatus = null;
    target.Address = null;
    target.ll_Address = null;
    target.Area = null;
    target.BuildDate = null;
    target.ll_BuildDate = null;
    target.PeopleCnt = null;
    target.MaxPeopleCnt = null;
    target.DailyManager = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.btnSign = null;
  }
}

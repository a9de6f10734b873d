/*
 * Wires the limited-space form holder to its item layout: the constructor looks up sixteen views
 * by resource id and stores each in the matching holder field, and unbind clears the same sixteen
 * fields. Each lookup goes through ButterKnife's findRequiredViewAsType, so a missing id or a view
 * of the wrong class fails at bind time with the quoted field name in the message instead of
 * leaving a null field. The instance holds the holder only from construction until the one allowed
 * unbind call.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class OperationLimitedSpaceAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; the constructor sets it and unbind sets it to null, which is how a
     * second unbind is detected.
     */
    private OperationLimitedSpaceAddAndModifyActivity.MyViewHolder target;

    @UiThread
    public OperationLimitedSpaceAddAndModifyActivity$MyViewHolder_ViewBinding(OperationLimitedSpaceAddAndModifyActivity.MyViewHolder target, View source) {
        this.target = target;

        target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextEdit.class);
        target.Position = Utils.findRequiredViewAsType(source, R.id.Position, "field 'Position'", MemoEdit.class);
        target.Cnt = Utils.findRequiredViewAsType(source, R.id.Cnt, "field 'Cnt'", TextEdit.class);
        target.ResponsibleDeptName = Utils.findRequiredViewAsType(source, R.id.ResponsibleDeptName, "field 'ResponsibleDeptName'", TextEdit.class);
        target.DiscernChnName = Utils.findRequiredViewAsType(source, R.id.DiscernChnName, "field 'DiscernChnName'", TextEdit.class);
        target.DiscernDate = Utils.findRequiredViewAsType(source, R.id.DiscernDate, "field 'DiscernDate'", DateEdit.class);
        // The ll_ and ice_ fields are the read-only label and image-preview counterparts that the
        // activity shows in detail mode in place of the editable widgets, so the layout must
        // contain both versions.
        target.ll_DiscernDate = Utils.findRequiredViewAsType(source, R.id.ll_DiscernDate, "field 'll_DiscernDate'", LabelEdit.class);
        target.LimitedSpaceType = Utils.findRequiredViewAsType(source, R.id.LimitedSpaceType, "field 'LimitedSpaceType'", LabelEdit.class);
        target.HazardFactor = Utils.findRequiredViewAsType(source, R.id.HazardFactor, "field 'HazardFactor'", FlowCheckGroup.class);
        target.ll_HazardFactor = Utils.findRequiredViewAsType(source, R.id.ll_HazardFactor, "field 'll_HazardFactor'", LabelEdit.class);
        target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
        // The Java field is btnSign but the layout id is btn_sign; the description string names
        // the field, so a lookup failure reports btnSign.
        target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
        target.WarningMark = Utils.findRequiredViewAsType(source, R.id.WarningMark, "field 'WarningMark'", ImageChooseEdit.class);
        target.ice_WarningMark = Utils.findRequiredViewAsType(source, R.id.ice_WarningMark, "field 'ice_WarningMark'", ImagePreviewEdit.class);
        target.ScenePicture = Utils.findRequiredViewAsType(source, R.id.ScenePicture, "field 'ScenePicture'", ImageChooseEdit.class);
        target.ice_ScenePicture = Utils.findRequiredViewAsType(source, R.id.ice_ScenePicture, "field 'ice_ScenePicture'", ImagePreviewEdit.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local before this.target is cleared, so the instance counts as
        // unbound before any field is nulled, and a repeated call throws instead of touching the
        // holder again.
        OperationLimitedSpaceAddAndModifyActivity.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared here, so the holder no longer keeps the
        // item views reachable once the bindings are released.
        target.Name = null;
        target.Position = null;
        target.Cnt = null;
        target.ResponsibleDeptName = null;
        target.DiscernChnName = null;
        target.DiscernDate = null;
        target.ll_DiscernDate = null;
        target.LimitedSpaceType = null;
        target.HazardFactor = null;
        target.ll_HazardFactor = null;
        target.Remarks = null;
        target.btnSign = null;
        target.WarningMark = null;
        target.ice_WarningMark = null;
        target.ScenePicture = null;
        target.ice_ScenePicture = null;
    }
}

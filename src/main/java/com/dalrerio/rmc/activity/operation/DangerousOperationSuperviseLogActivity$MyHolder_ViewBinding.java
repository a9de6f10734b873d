/*
 * Generated Butter Knife binder for one supervision log row: eight views are found under the row
 * view and stored in the holder, then nulled again by unbind.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row fields of MyHolder by id; a missing id or another view class throws.
 */
public class DangerousOperationSuperviseLogActivity$MyHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private DangerousOperationSuperviseLogActivity.MyHolder target;

  @UiThread
  public DangerousOperationSuperviseLogActivity$MyHolder_ViewBinding(DangerousOperationSuperviseLogActivity.MyHolder target, View source) {
    this.target = target;

    // ImageButton here is the app's widget from com.dalrerio.rmc.widget, not the Android one, so
    // the layout must use that class.
    target.ibCreateName = Utils.findRequiredViewAsType(source, R.id.ib_create_name, "field 'ibCreateName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_create_date, "field 'ibCreateDate'", ImageButton.class);
    // ibStatus is bound as a TextView despite its prefix.
    target.ibStatus = Utils.findRequiredViewAsType(source, R.id.ib_status, "field 'ibStatus'", TextView.class);
    target.givCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'givCover'", GlideImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    // Bound without a type check, so view_line may be any kind of View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationSuperviseLogActivity.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set above is nulled, so the holder keeps no views after unbind.
    target.ibCreateName = null;
    target.ibCreateDate = null;
    target.ibStatus = null;
    target.givCover = null;
    target.tvContext = null;
    target.ibEdit = null;
    target.ibDelete = null;
    target.viewLine = null;
  }
}

/*
 * Fills the view fields of a CustomOperationUserListView.ChooseHolder row by looking up each child
 * of the row's view by id, and clears them again on unbind. The constructor runs when
 * onCreateViewHolder passes a new holder and its inflated item view to ButterKnife.bind. unbind
 * works once: it drops the holder reference before clearing the fields, so a second call throws.
 */
package com.dalrerio.rmc.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class CustomOperationUserListView$ChooseHolder_ViewBinding implements Unbinder {
  private CustomOperationUserListView.ChooseHolder target;

  @UiThread
  public CustomOperationUserListView$ChooseHolder_ViewBinding(CustomOperationUserListView.ChooseHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row view has no child with that id or the
    // child is not of the given type, so the item layout must define all ten ids.
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOperationUserType = Utils.findRequiredViewAsType(source, R.id.tv_operation_user_type, "field 'tvOperationUserType'", TextView.class);
    target.tvOperationUser = Utils.findRequiredViewAsType(source, R.id.tv_operation_user, "field 'tvOperationUser'", TextView.class);
    target.tvOperationMobile = Utils.findRequiredViewAsType(source, R.id.tv_operation_mobile, "field 'tvOperationMobile'", TextView.class);
    target.givAttachs = Utils.findRequiredViewAsType(source, R.id.giv_attachs, "field 'givAttachs'", GlideImageView.class);
    target.tvAttachsNo = Utils.findRequiredViewAsType(source, R.id.tv_attachs_no, "field 'tvAttachsNo'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.ibUp = Utils.findRequiredViewAsType(source, R.id.ib_up, "field 'ibUp'", ImageButton.class);
    target.ibDown = Utils.findRequiredViewAsType(source, R.id.ib_down, "field 'ibDown'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOperationUserListView.ChooseHolder target = this.target;
    // Copying target to a local and nulling the field before the clearing makes a repeated unbind
    // fail at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder let go of the row's views once it is unbound.
    target.llTool = null;
    target.tvOrder = null;
    target.tvOperationUserType = null;
    target.tvOperationUser = null;
    target.tvOperationMobile = null;
    target.givAttachs = null;
    target.tvAttachsNo = null;
    target.ibDelete = null;
    target.ibUp = null;
    target.ibDown = null;
  }
}

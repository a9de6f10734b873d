/*
 * Fills the list frame's five view fields from its inflated layout. The frame passes itself to
 * ButterKnife.bind, since inflating into the frame returns the frame, so target and source are the
 * same view. The wildcard type lets one binding serve every subclass.
 */
package com.dalrerio.rmc.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the widget fields of CustomOperationListView by id; a missing id or another view class throws.
 */
public class CustomOperationListView_ViewBinding implements Unbinder {
  private CustomOperationListView<?, ?> target;

  @UiThread
  public CustomOperationListView_ViewBinding(CustomOperationListView<?, ?> target) {
    // With no separate source, the target view is searched for its own children.
    this(target, target);
  }

  @UiThread
  public CustomOperationListView_ViewBinding(CustomOperationListView<?, ?> target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOperationListView<?, ?> target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAdd = null;
    target.llList = null;
    target.ivEmpty = null;
    target.mRecyclerView = null;
  }
}

/*
 * Attaches the five child views of a CustomOperationUserListView to its fields by id, and nulls
 * them on unbind. unbind works only once; a second call throws.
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

public class CustomOperationUserListView_ViewBinding implements Unbinder {
  private CustomOperationUserListView target;

  @UiThread
  public CustomOperationUserListView_ViewBinding(CustomOperationUserListView target) {
    this(target, target);
  }

  @UiThread
  public CustomOperationUserListView_ViewBinding(CustomOperationUserListView target, View source) {
    this.target = target;

    // A missing or wrongly typed id throws here, so the inflated layout must define all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOperationUserListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAdd = null;
    target.llList = null;
    target.ivEmpty = null;
    target.mRecyclerView = null;
  }
}

/*
 * Fills the two view fields of a ChooseTemplateHolder from its row view and keeps the holder so
 * that unbind() can later null the same two fields; construction and unbind() pair up once per
 * binding.
 */
package com.dalrerio.rmc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the chosen-item row's delete icon and title. Each view is required and must match its
 * declared type, otherwise this constructor throws.
 */
public class CompanyChoosePageListActivity$ChooseTemplateHolder_ViewBinding implements Unbinder {
  private CompanyChoosePageListActivity.ChooseTemplateHolder target;

  @UiThread
  public CompanyChoosePageListActivity$ChooseTemplateHolder_ViewBinding(CompanyChoosePageListActivity.ChooseTemplateHolder target,
      View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageListActivity.ChooseTemplateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind() reach the check
    // above and throw.
    this.target = null;

    // After this, code that still reads ivDelete or tvTitle on the holder gets null.
    target.ivDelete = null;
    target.tvTitle = null;
  }
}

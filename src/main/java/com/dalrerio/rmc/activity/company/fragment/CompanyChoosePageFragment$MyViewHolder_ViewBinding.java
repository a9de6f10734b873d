package com.dalrerio.rmc.activity.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the company row's tick, name and code. Each view is required and must match its declared
 * type, otherwise this constructor throws.
 */
public class CompanyChoosePageFragment$MyViewHolder_ViewBinding implements Unbinder {
  private CompanyChoosePageFragment.MyViewHolder target;

  @UiThread
  public CompanyChoosePageFragment$MyViewHolder_ViewBinding(CompanyChoosePageFragment.MyViewHolder target,
      View source) {
    this.target = target;

    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChoosePageFragment.MyViewHolder target = this.target;
    // Unbinding is single-use. A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoose = null;
    target.tvName = null;
    target.tvCode = null;
  }
}

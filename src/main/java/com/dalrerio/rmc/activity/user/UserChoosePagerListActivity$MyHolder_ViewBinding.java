package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the row fields of MyHolder by id; a missing id or another view class throws.
 */
public class UserChoosePagerListActivity$MyHolder_ViewBinding implements Unbinder {
  private UserChoosePagerListActivity.MyHolder target;

  @UiThread
  public UserChoosePagerListActivity$MyHolder_ViewBinding(UserChoosePagerListActivity.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChoosePagerListActivity.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUserName = null;
    target.cbChoose = null;
  }
}

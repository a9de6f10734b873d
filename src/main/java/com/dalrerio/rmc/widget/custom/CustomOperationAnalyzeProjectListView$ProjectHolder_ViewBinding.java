/*
 * Fills a ProjectHolder's package-visible fields, including llTool, whose visibility examine mode
 * toggles, from the row view passed to ButterKnife.bind in createHolder. unbind nulls the target
 * first and then each field, so a later call throws and the holder keeps no views.
 */
package com.dalrerio.rmc.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row fields of ProjectHolder by id; a missing id or another view class throws.
 */
public class CustomOperationAnalyzeProjectListView$ProjectHolder_ViewBinding implements Unbinder {
  private CustomOperationAnalyzeProjectListView.ProjectHolder target;

  @UiThread
  public CustomOperationAnalyzeProjectListView$ProjectHolder_ViewBinding(CustomOperationAnalyzeProjectListView.ProjectHolder target, View source) {
    this.target = target;

    // llTool is looked up as a LinearLayout; the holder hides or shows it per row.
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // Each lookup searches only under source, the inflated row, so the same ids may repeat in
    // other rows.
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    target.tvAnalysisName = Utils.findRequiredViewAsType(source, R.id.tv_analysis_name, "field 'tvAnalysisName'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOperationAnalyzeProjectListView.ProjectHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTool = null;
    target.tvOrder = null;
    target.tvPointName = null;
    target.tvAnalysisName = null;
    target.tvStandard = null;
    target.tvDescription = null;
    target.ibEdit = null;
    target.ibDelete = null;
  }
}

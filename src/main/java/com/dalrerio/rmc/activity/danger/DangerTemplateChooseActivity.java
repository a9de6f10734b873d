package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrerio.rmc.entity.DangerCheckTemplateBean;

/**
 * Template chooser: the template screen's option loading (IsDangerSysShow sets getOptioned and
 * showSys, then the tabs are rebuilt) under its own title. Subclasses give the tabs; their rows
 * hand the chosen template to chooseTemplate, which returns it to the screen that asked.
 */
public class DangerTemplateChooseActivity extends DangerTemplateActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择检查表");
    }

    /**
     * Sets RESULT_OK with extras "id" (int) and "name", and closes.
     */
    public void chooseTemplate(DangerCheckTemplateBean bean) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("id", bean.getID()).putExtra("name", bean.getTemplateName()));
        finish();
    }
}

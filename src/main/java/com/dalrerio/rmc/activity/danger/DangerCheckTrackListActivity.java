package com.dalrerio.rmc.activity.danger;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.fragment.danger.DangerCheckTaskFragment;

/**
 * The check tasks of one plan (extras cpCode and type "Plan"), shown by the fragment of
 * getCheckTaskFragment, which gets the screen's extras as its arguments.
 */
public class DangerCheckTrackListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("检查跟踪");
        addFragment(getCheckTaskFragment(), getIntent().getExtras());
    }

    public Class<?> getCheckTaskFragment() {
        return DangerCheckTaskFragment.class;
    }
}

package com.dalrerio.rmc.home;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;

/**
 * Shows one list fragment that no other screen hosts, under a title. Extras: "title", "fragment"
 * (the fragment's class name); all extras are handed to the fragment as its arguments.
 */
public class FragmentHostActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(getIntent().getStringExtra("title"));
        try {
            addFragment(Class.forName(getIntent().getStringExtra("fragment")), getIntent().getExtras());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

package com.dalrerio.library.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.library.R;

/**
 * A title bar over one container of fragments. A popup search reaches every hosted BaseFragment.
 */
public class BaseFragmentActivity extends BaseActivity {

    @Override
    protected int getViewLayout() {
        return R.layout.base_fragment;
    }

    /**
     * Creates the fragment with its arguments and adds it to the container.
     */
    public void addFragment(Class<?> clazz, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, clazz.getName(), args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commitNow();
    }

    /**
     * Removes the container's top margin so the fragment sits flush under the title bar.
     */
    public void frameMarginMinus() {
        View frame = findViewById(R.id.fl_fragment);
        ((ViewGroup.MarginLayoutParams) frame.getLayoutParams()).topMargin = 0;
        frame.requestLayout();
    }
}

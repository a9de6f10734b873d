package com.dalrerio.library.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog whose view is the layout of getViewLayout, handed to initView once it is inflated
 * (after show() commits), so subclasses store what they show until then.
 */
public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {

    protected abstract int getViewLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewLayout(), container, false);
        initView(view);
        return view;
    }

    protected void initView(View view) {
        // empty
    }

    @Override
    public void onClick(View v) {
        // empty
    }
}

package com.dalrerio.library.widget.pagerSlidingTabStrip;

import android.os.Bundle;

/**
 * One tab: its text, its key, the fragment class shown in it and that fragment's arguments.
 */
public class PagerSlidingInfo {

    public final String title;
    public final String tag;
    public final Class<?> clss;
    public final Bundle args;

    public PagerSlidingInfo(String title, String tag, Class<?> clss, Bundle args) {
        this.title = title;
        this.tag = tag;
        this.clss = clss;
        this.args = args;
    }

    /**
     * The arguments hold the one string argKey = argValue.
     */
    public PagerSlidingInfo(String title, String tag, Class<?> clss, String argKey, String argValue) {
        this(title, tag, clss, new Bundle());
        args.putString(argKey, argValue);
    }
}

package com.dalrerio.rmc.company;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds what a screen shows, for the tests of this area.
 */
final class Views {

    private Views() {
    }

    /** The list row (the text's parent) showing the text, or null while none is. */
    static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        return view == null ? null : (View) view.getParent();
    }

    static boolean shows(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        return view != null && view.isShown();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

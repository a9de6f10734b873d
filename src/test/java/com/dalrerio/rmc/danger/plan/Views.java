package com.dalrerio.rmc.danger.plan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.rmc.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Finds what a screen shows and answers its confirm dialog, for the tests of this area.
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

    /** Clicks the button with the id in the row showing the text. */
    static void click(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
    }

    /** Answers the open confirm dialog with its button of the id (btn_confirm, btn_cancel, btn_other). */
    static void answer(FragmentActivity activity, int id) {
        shadowOf(activity.getMainLooper()).idle();
        MessageDialog dialog = (MessageDialog) activity.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        dialog.getView().findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    static boolean visible(Activity activity, String text, int id) {
        return row(activity, text).findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    static final int OK = R.id.btn_confirm;
    static final int CANCEL = R.id.btn_cancel;
    static final int OTHER = R.id.btn_other;
}

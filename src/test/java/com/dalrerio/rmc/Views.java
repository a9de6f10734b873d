package com.dalrerio.rmc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.function.Predicate;

import org.robolectric.Robolectric;

/**
 * Finds what a screen shows, opens the screens it starts and answers its confirm dialog, for the
 * screen tests. A text matches a TextView that shows exactly that text; the Part methods match a
 * TextView whose text contains it.
 */
public final class Views {

    private Views() {
    }

    /** The first view, depth first from the root, that the test accepts, or null. */
    public static View first(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <V extends View> V find(View root, Class<V> cls) {
        return cls.cast(first(root, cls::isInstance));
    }

    /** The first TextView showing the text, shown on screen or not, or null. */
    public static TextView find(View root, String text) {
        return find(root, text, false);
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false);
    }

    /** As find, for a TextView whose text contains the text. */
    public static TextView findPart(View root, String text) {
        return find(root, text, true);
    }

    /** Whether a TextView on screen shows the text. */
    public static boolean shows(View root, String text) {
        return shows(root, text, false);
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text, false);
    }

    /** Whether a TextView on screen contains the text. */
    public static boolean showsPart(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text, true);
    }

    /** The list row (the parent of the TextView) showing the text, or null while none is. */
    public static View row(Activity activity, String text) {
        return parent(find(activity, text));
    }

    /** As row, for a TextView whose text contains the text. */
    public static View rowPart(Activity activity, String text) {
        return parent(find(activity.getWindow().getDecorView(), text, true));
    }

    /** Builds and sets up the activity the intent names. */
    public static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys screens that have finished, as a device would, so that they leave EventBus. */
    public static void destroy(Activity... activities) {
        for (Activity activity : activities) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
    }

    /** The screen the activity started last, checked to be of the class given. */
    public static Intent next(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the confirm dialog and clicks its button of the id (btn_confirm, btn_cancel, btn_other). */
    public static void answer(FragmentActivity activity, int id) throws InterruptedException {
        ServerRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View root, String text, boolean part) {
        return (TextView) first(root, view -> has(view, text, part));
    }

    private static boolean shows(View root, String text, boolean part) {
        return first(root, view -> has(view, text, part) && view.isShown()) != null;
    }

    /** Whether the view is a TextView whose text is the text, or with part contains it. */
    private static boolean has(View view, String text, boolean part) {
        if (!(view instanceof TextView)) {
            return false;
        }
        String shown = ((TextView) view).getText().toString();
        return part ? shown.contains(text) : shown.equals(text);
    }

    private static View parent(View view) {
        return view == null ? null : (View) view.getParent();
    }
}

/*
 * Stands in for the Android device that hosts the app: starts the stand-in server, launches the
 * app's launcher activity in Robolectric and prints what the screen shows. The second argument
 * lists the texts of items to tap one after another, split by '>'; each screen they lead to is
 * printed in turn.
 */
package com.dalrerio.host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.rmc.home.HomeActivity;
import com.dalrerio.stub.StandInServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static android.os.Looper.getMainLooper;

public class AppHost {

    /** Arguments: the seed file of the stand-in server, then the texts to tap, split by '>'. */
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        File seed = new File(args.length > 0 ? args[0] : "stubs/server/seed.json");
        StandInServer server = StandInServer.start(seed, 0);
        System.setProperty("host.server", server.getBaseUrl());
        System.setProperty("host.taps", args.length > 1 ? args[1].trim() : "");
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox, where the app's classes live. */
    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        public void show() throws Exception {
            UrlUtils.setBaseUrl(System.getProperty("host.server"));
            Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            print(activity);
            String taps = System.getProperty("host.taps");
            for (String text : taps.isEmpty() ? new String[0] : taps.split(">")) {
                if (!tapItem(activity.getWindow().getDecorView(), text)) {
                    View view = find(activity.getWindow().getDecorView(), text);
                    if (view == null) {
                        System.out.println("(nothing shows \"" + text + "\")");
                        return;
                    }
                    tap(view);
                }
                settle();
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = Robolectric.buildActivity(classOf(next), next).setup().get();
                }
                print(activity);
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }

        /** Taps a view, or the nearest view around it that takes taps (a list row, a button). */
        private static void tap(View view) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        }

        /** Lets the network answer and the main thread run what it posts. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 20; i++) {
                Shadows.shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        /** Taps the item of a list whose text is the given one, shown or scrolled away. */
        private static boolean tapItem(View view, String text) {
            if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                for (int i = 0; i < list.getCount(); i++) {
                    if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                        list.performItemClick(null, i, list.getItemIdAtPosition(i));
                        return true;
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (tapItem(((ViewGroup) view).getChildAt(i), text)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private void print(Activity activity) throws InterruptedException {
            settle();
            System.out.println("== " + activity.getClass().getSimpleName() + " ==");
            printTexts(activity.getWindow().getDecorView(), "");
        }

        private static void printTexts(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof AdapterView) {
                // Every item, also those scrolled out of sight.
                AdapterView<?> list = (AdapterView<?>) view;
                for (int i = 0; i < list.getCount(); i++) {
                    System.out.println(indent + "  " + list.getItemAtPosition(i));
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i), indent);
                }
            }
        }

        private static View find(View view, String text) {
            if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                    && text.contentEquals(((TextView) view).getText())) {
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
}

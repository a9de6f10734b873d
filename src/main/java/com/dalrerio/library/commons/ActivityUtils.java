package com.dalrerio.library.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities with their extras. The Bundle's entries are copied into the Intent's own
 * extras, so the started screen reads them with getIntent().getStringExtra(key) and the like.
 */
public class ActivityUtils {

    public static void launchActivity(Context context, Class<?> cls) {
        launchActivity(context, cls, (Bundle) null);
    }

    /**
     * A null bundle starts the activity with no extras. A context that is not an Activity (an
     * application or view context) gets FLAG_ACTIVITY_NEW_TASK, which Android requires there.
     */
    public static void launchActivity(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the activity with one String extra.
     */
    public static void launchActivity(Context context, Class<?> cls, String key, String value) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        launchActivity(context, cls, extras);
    }

    /**
     * The result comes back to activity.onActivityResult with the same request code.
     */
    public static void launchActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}

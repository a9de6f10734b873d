package ygfx.commons;

import android.content.Context;

import com.dalrerio.rmc.R;

/**
 * Which distribution channel this build is and which modules it carries, read from the settings
 * in values/modules.xml: the string channel ("general", "jtb" or "jgb") and the bools
 * has_rental_model and has_construct_safe_model.
 */
public class TypeUtils {

    /** True in the JTB channel, which may not add companies. */
    public static boolean isJtbChannel(Context context) {
        return "jtb".equals(context.getString(R.string.channel));
    }

    /** True in the JGB (supervision) channel, which hides a plan's audit history. */
    public static boolean isJgbChannel(Context context) {
        return "jgb".equals(context.getString(R.string.channel));
    }

    /** True when the rental module, with its lessee companies, is part of the app. */
    public static boolean isHasRentalModel(Context context) {
        return context.getResources().getBoolean(R.bool.has_rental_model);
    }

    /** True when the construction-safety module, with its construction companies, is part of the app. */
    public static boolean isHasConstructSafeModel(Context context) {
        return context.getResources().getBoolean(R.bool.has_construct_safe_model);
    }
}

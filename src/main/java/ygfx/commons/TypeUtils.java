package ygfx.commons;

import android.content.Context;

import com.dalrerio.rmc.R;

/**
 * Which distribution channel this build is and which modules it carries. This build is the
 * general channel (neither the JTB nor the JGB one). The modules it carries are settings: the
 * bool resources has_rental_model and has_construct_safe_model (values/modules.xml).
 */
public class TypeUtils {

    private static final String CHANNEL = "general";

    /** True in the JTB channel, which may not add companies. */
    public static boolean isJtbChannel(Context context) {
        return "jtb".equals(CHANNEL);
    }

    /** True in the JGB (supervision) channel, which hides a plan's audit history. */
    public static boolean isJgbChannel(Context context) {
        return "jgb".equals(CHANNEL);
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

package ygfx.commons;

import android.content.Context;

/**
 * Which distribution channel this build is and which modules it carries. This build is the
 * general channel (neither the JTB nor the JGB one) with the rental and construction-safety
 * modules, so every screen shows its full set of actions and tabs.
 */
public class TypeUtils {

    private static final String CHANNEL = "general";
    private static final boolean RENTAL_MODEL = true;
    private static final boolean CONSTRUCT_SAFE_MODEL = true;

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
        return RENTAL_MODEL;
    }

    /** True when the construction-safety module, with its construction companies, is part of the app. */
    public static boolean isHasConstructSafeModel(Context context) {
        return CONSTRUCT_SAFE_MODEL;
    }
}

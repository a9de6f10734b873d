package com.dalrerio.library.commons;

import android.content.Context;

/**
 * Unit conversion for the screen of the given context.
 */
public class DisplayUtil {

    /**
     * Converts dp to whole pixels, rounding to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.quatatec.plus.statistic.screen;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes of the system bars.
 */
public class SystemBarUtils {

    /** Height of the navigation bar in pixels, 0 where the platform names none. */
    public static int getSystemBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

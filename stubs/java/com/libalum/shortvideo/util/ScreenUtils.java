// Stand-in for the album/camera module com.libalum (not served): screen-size helpers.
package com.libalum.shortvideo.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {
    public static int dpToPx(Context context, float dp) {
        return DpUtils.dp2px(context, dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return DpUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DpUtils.getStatusBarHeight(context);
    }
}

// Stand-in for CameraView (com.cjt2325.cameralibrary; not served; a camera): screen size.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

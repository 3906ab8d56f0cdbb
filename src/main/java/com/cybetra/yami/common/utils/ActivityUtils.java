package com.cybetra.yami.common.utils;

import android.app.Activity;

/**
 * The app's open activities (kept by utilcode's activity stack) and leaving the app.
 */
public class ActivityUtils {

    public static boolean isRunning(Class<? extends Activity> clazz) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(clazz);
    }

    public static boolean isActivityExist(Class<? extends Activity> clazz) {
        return isRunning(clazz);
    }

    public static boolean isActivityExists(Class<? extends Activity> clazz) {
        return isRunning(clazz);
    }

    /**
     * Closes every activity and ends the process.
     */
    public static void exitApp() {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }
}

/*
 * Device and process checks through ActivityManager and a reflective system-property read, plus a
 * countdown formatter that puts minute and second strings into a pattern.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

public class SystemUtils {

    public static boolean hasMultipleActivities(Context context) {
        // Only the top task is inspected, and from API 21 getRunningTasks reports only the
        // caller's own tasks.
        ActivityManager.RunningTaskInfo runningTaskInfo = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
        return runningTaskInfo.numActivities > 1;
    }

    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and a match compares fully qualified
        // class names only.
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFlymeOs() {
        String buildId = getSystemProperty("ro.build.display.id");
        // A failed property read returns null, which counts as not Flyme. The match ignores case.
        return !TextUtils.isEmpty(buildId) && (buildId.toLowerCase().contains("flyme"));
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clsProperty = Class.forName("android.os.SystemProperties");
            Method method = clsProperty.getDeclaredMethod("get", String.class);
            // SystemProperties is a hidden class, hence reflection. Passing the class as the
            // target works because get is static.
            return (String) method.invoke(clsProperty, key);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public static String formatCountdown(String pattern, long millisUntilFinished) {
        // Example: 125000 ms gives minute 2 and second 5, and leftover milliseconds are dropped.
        // The strings built from them replace "mm" and "ss" in the pattern.
        int minute = (int) (millisUntilFinished / 1000 / 60);
        int second = (int) (millisUntilFinished / 1000 % 60);
        String minuteStr = String.format(Locale.getDefault(), "", minute);
        String secondStr = String.format(Locale.getDefault(), "", second);
        String result = pattern.replace("mm", minuteStr).replace("ss", secondStr);
        return result;
    }
}

/*
 * Brings the app's task back to the front when a broadcast arrives, unless a process of the app is
 * already in the foreground. onReceive calls bringAppToFront, which first asks isAppInForeground
 * and only then searches the running tasks for one whose top activity belongs to this package.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * Returns true when a running process with the app's own process name has foreground
     * importance; a background or absent process gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : tasks) {
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && app.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static void bringAppToFront(Context context) {
        if (!isAppInForeground(context)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Takes up to 100 tasks, and current Android versions list only the caller's own
            // tasks. The first task whose top activity is from this package is moved to the front.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                    activityManager.moveTaskToFront(task.id, 0);
                    return;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        bringAppToFront(context);
    }
}

// Stand-in for MVPArms' AppManager (com.jess.arms, not served): keeps the app's activity list and current activity.
// Members are the ones the code calls; c(Activity) keeps the shrunk name a caller uses (it takes a non-null activity out of the list);
// post(Message) hands app messages to its HandleListener.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static AppManager instance;

    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;
    private HandleListener handleListener;

    public AppManager(Application application) {
        this.application = application;
        instance = this;
    }

    /** Hands the message to the app's AppManager's HandleListener, on the main thread. */
    public static void post(Message message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AppManager manager = instance;
            if (manager != null && manager.handleListener != null) {
                manager.handleListener.handleMessage(manager, message);
            }
        });
    }

    public void setHandleListener(HandleListener handleListener) {
        this.handleListener = handleListener;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The most recently added activity still in the list, or null. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The first activity of the given class in the list, or null. */
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** Takes the activity out of the list. */
    public void c(Activity activity) {
        if (activity != null) {
            removeActivity(activity);
        }
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public synchronized void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}

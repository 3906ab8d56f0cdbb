package com.cybetra.yami.ui.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the most recently resumed activity (AppLifecycleCallbacks sets it) without keeping it
 * alive.
 */
public class ActivityHolder {
    private static final ActivityHolder instance = new ActivityHolder();
    private WeakReference<Activity> activity;

    private ActivityHolder() {
    }

    public static ActivityHolder getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}

package com.quatatec.plus.statistic.core;

import android.content.Context;

/**
 * Records the one-tap login's events for the app id.
 */
public class EventManager {
    private static final EventManager instance = new EventManager();
    private Context context;
    private String appId;

    public static EventManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}

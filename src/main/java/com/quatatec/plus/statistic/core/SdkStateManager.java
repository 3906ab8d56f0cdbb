package com.quatatec.plus.statistic.core;

import android.content.Context;

/**
 * Keeps the one-tap login SDK's state for the app id it was started with.
 */
public class SdkStateManager {
    private static final SdkStateManager instance = new SdkStateManager();
    private Context context;
    private String appId;
    private SdkListener listener;

    public static SdkStateManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void setListener(SdkListener listener) {
        this.listener = listener;
    }
}

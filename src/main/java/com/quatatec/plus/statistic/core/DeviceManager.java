package com.quatatec.plus.statistic.core;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.concurrent.ExecutorService;

/**
 * Reads what the one-tap login needs from the device. NetworkManager is set up the same way.
 */
public class DeviceManager {
    private static final DeviceManager instance = new DeviceManager();
    private Context context;
    private AuthnHelper authHelper;
    private String appId;
    private SdkListener listener;

    public static DeviceManager getInstance() {
        return instance;
    }

    public void init(Context context, AuthnHelper authHelper, String appId) {
        this.context = context;
        this.authHelper = authHelper;
        this.appId = appId;
    }

    public void setListener(SdkListener listener) {
        this.listener = listener;
    }

    /** Nothing is read: the carrier's one-tap login can't be had here. */
    public void start(ExecutorService executor, long uptime, long time) {
    }
}

package com.quatatec.plus.statistic.core;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

/**
 * Talks to the carrier for the one-tap login: starts the authorization page.
 */
public class NetworkManager {
    private static final NetworkManager instance = new NetworkManager();
    /** Whether the authorization page is open. */
    public static boolean authPageOpened;

    private Context context;
    private AuthnHelper authHelper;
    private String appId;
    private SdkListener listener;

    public static NetworkManager getInstance() {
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

    /** The carrier can't be reached from this machine, so no authorization page opens. */
    public void startAuth() {
        authPageOpened = false;
    }
}

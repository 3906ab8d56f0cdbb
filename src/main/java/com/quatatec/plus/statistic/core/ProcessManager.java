/*
 * A single shared holder for the context, AuthnHelper and process type given to init, and the
 * listener given to setListener; it only stores them, so init must run before anything reads them.
 */
package com.quatatec.plus.statistic.core;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

/**
 * Runs the one-tap login steps of one process type.
 */
public class ProcessManager {
    private static final ProcessManager instance = new ProcessManager();
    private Context context;
    private AuthnHelper authHelper;
    private int processType;
    private SdkListener listener;

    public static ProcessManager getInstance() {
        return instance;
    }

    public void init(Context context, AuthnHelper authHelper, int processType) {
        this.context = context;
        this.authHelper = authHelper;
        this.processType = processType;
    }

    public void setListener(SdkListener listener) {
        this.listener = listener;
    }
}

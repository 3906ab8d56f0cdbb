/*
 * A single shared holder for the context and app id given to init, plus a report entry point for a
 * login result's code, message, token, phone and timings.
 */
package com.quatatec.plus.statistic.core;

import android.content.Context;

/**
 * Reports the one-tap login's results; here nothing leaves the machine.
 */
public class TaskManager {
    private static final TaskManager instance = new TaskManager();
    private Context context;
    private String appId;

    public static TaskManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * The body is empty, so every argument is dropped and nothing is sent.
     */
    public void report(int code, String message, int type, String token, String appId, String phone, String result,
                       long pt, long psst, String pst, String oid, boolean success, boolean statusOk) {
    }
}

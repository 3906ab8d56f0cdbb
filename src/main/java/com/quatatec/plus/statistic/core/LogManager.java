package com.quatatec.plus.statistic.core;


/**
 * Passes the one-tap login's log lines to a listener.
 */
public class LogManager {
    private static final LogManager instance = new LogManager();
    private SdkListener listener;

    public static LogManager getInstance() {
        return instance;
    }

    public void setListener(SdkListener listener) {
        this.listener = listener;
    }
}

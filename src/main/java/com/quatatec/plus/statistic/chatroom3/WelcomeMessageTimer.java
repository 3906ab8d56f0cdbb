/*
 * Counts events between ticks of WelcomeMessageHandler; the first tick fires ten seconds after
 * construction.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;

public class WelcomeMessageTimer {
    private String sessionId;
    int pendingCount = 0;
    Handler handler;


    public WelcomeMessageTimer(String sessionId) {
        handler = new WelcomeMessageHandler(this, Looper.getMainLooper());
        this.sessionId = sessionId;
        handler.sendEmptyMessageDelayed(1, 10000);
    }

    /**
     * Stops the ticks entirely as well as clearing the count, and nothing in this class starts
     * them again.
     */
    public void reset() {
        handler.removeMessages(1);
        pendingCount = 0;
    }

    public void increment() {
        ++pendingCount;
    }
}

/*
 * Calls a Listener's onTick again and again on the main thread, with a fixed gap in milliseconds.
 * TimerTick posts itself again after each tick. stop cancels the pending tick and reports the
 * given customer id to onFinish.
 */
package com.cybetra.yami.ui.app;

import android.os.Handler;
import android.os.Looper;

public class RepeatingTimer {

    Handler handler = new Handler(Looper.getMainLooper());
    int intervalMillis;
    Listener callback;
    private Runnable task = new TimerTick(this);

    public RepeatingTimer(int i, Listener listener) {
        this.intervalMillis = i;
        this.callback = listener;
    }

    public void start() {
        try {
            // Removing first means calling start again restarts the loop instead of running two
            // loops. The first tick runs right away.
            handler.removeCallbacks(task);
            handler.post(task);
        } catch (Exception exception) {
        }
    }

    public void stop(String customerId) {
        try {
            // onFinish is called even if the timer was never started.
            handler.removeCallbacks(task);
            if (callback != null) {
                callback.onFinish(customerId);
            }
        } catch (Exception e) {
        }
    }

    public interface Listener {
        void onTick();

        void onFinish(String customerId);
    }
}

/*
 * Counts the viewer's online time with a pausable Timer and schedules message 1 on a main-looper
 * handler for endTime, the end of the current period. stop cancels that message and pauses the
 * timer, and start resumes both, keeping an endTime still inside one period. clear also zeroes the
 * count and endTime. requestFreeGift starts the next period and sends the request.
 */
package com.quatatec.plus.statistic.chatroom2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

/**
 * The live room's free gift: while a viewer stays in a room it asks for one every
 * countdownDuration. endTime is the timer time at which the next one comes; the timer runs only
 * between start and stop.
 */
public class ReceiveFreeGiftPresenter {
    public static long countdownDuration = 5 * 60 * 1000L;
    public static long endTime;
    private static ReceiveFreeGiftPresenter instance;
    private static final Timer timer = new Timer();

    /**
     * Read once, when the single instance is made, so later changes to countdownDuration do not
     * reach it.
     */
    final long interval = countdownDuration;
    final Handler handler = new PeriodicHandler(this, Looper.getMainLooper());
    private boolean running;

    public static synchronized ReceiveFreeGiftPresenter getInstance() {
        if (instance == null) {
            instance = new ReceiveFreeGiftPresenter();
        }
        return instance;
    }

    public static Timer getTimer() {
        return timer;
    }

    public static Timer getTimerState() {
        return timer;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        timer.start();
        // For example, stopped at timer 120000 with endTime 300000, start waits the 180000 left.
        long remaining = endTime - timer.getCurrentMillis();
        // The 0 endTime left by clear, a passed endTime, or one more than a period ahead starts a
        // full new period.
        if (remaining <= 0 || remaining > interval) {
            endTime = timer.getCurrentMillis() + interval;
            remaining = interval;
        }
        handler.sendEmptyMessageDelayed(1, remaining);
    }

    public void stop() {
        running = false;
        handler.removeMessages(1);
        timer.pause();
    }

    /** A new room: the count starts over. */
    public void clear() {
        stop();
        // stop has just paused the timer, so after reset the count reads 0.
        timer.reset();
        endTime = 0;
    }

    public void release() {
        clear();
    }

    public long getOnlineMillis() {
        return timer.getCurrentMillis();
    }

    /** Time spent in the current period. */
    public long getElapsedTime() {
        // For example, interval 300000, endTime 300000 and timer 120000 give 120000. Once endTime
        // has passed, it stays at interval.
        return interval - Math.max(0, endTime - timer.getCurrentMillis());
    }

    void requestFreeGift() {
        // The next period starts when the request is sent, not when its reply comes.
        endTime = timer.getCurrentMillis() + interval;
        HashMap<String, String> body = new HashMap<>();
        body.put("customerId", AuthSession.getCustomerId());
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getLiveApi().receiveFreeGift(HttpClientManager.toRequestBody(body)), new FreeGiftCallback(this));
    }

    /** Running time in milliseconds, paused while stopped. */
    public static class Timer {
        private long base;
        /**
         * -1 means paused; otherwise it holds the elapsedRealtime of the last resume.
         */
        private long startedAt = -1;

        void start() {
            if (startedAt < 0) {
                startedAt = SystemClock.elapsedRealtime();
            }
        }

        void pause() {
            if (startedAt >= 0) {
                // Adds the running span to base, so paused time does not count.
                base += SystemClock.elapsedRealtime() - startedAt;
                startedAt = -1;
            }
        }

        void reset() {
            // startedAt is left alone, so a reset while running counts again from the last resume
            // point, not from zero.
            base = 0;
        }

        public long getCurrentMillis() {
            return base + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
        }

        public long getTime() {
            return getCurrentMillis();
        }
    }
}

/*
 * Holds the state of a five-second on-screen countdown whose ticks run on a CountdownHandler bound
 * to the main looper, so the text updates and the final onClose happen on the UI thread. start
 * resets and shows the count. stop drops the pending tick and leaves the count where it was.
 */
package com.cybetra.yami.ui.home.module.recommend;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class CountdownTimer {
    Handler tickHandler;
    int secondsLeft = 5;
    RecommendCallback callback;
    TextView textView;

    public CountdownTimer(RecommendCallback callback, TextView textView) {
        tickHandler = new CountdownHandler(this, Looper.getMainLooper());
        this.textView = textView;
        this.callback = callback;
    }

    public void start() {
        // Resetting here lets start be called again after a stop or a finished run.
        secondsLeft = 5;
        textView.setText(secondsLeft + "s");
        tickHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void stop() {
        tickHandler.removeMessages(1);
    }

}

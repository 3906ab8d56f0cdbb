/*
 * Runs the per-second tick of a CountdownTimer on the looper it is given. Each message 1 lowers
 * the timer's seconds by one, shows the new value and schedules the next tick. Once the count
 * drops below zero, it calls the timer's callback onClose instead of rescheduling.
 */
package com.cybetra.yami.ui.home.module.recommend;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CountdownHandler extends Handler {
    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Example: start shows 5s, the ticks then show 4s, 3s, 2s, 1s and 0s, and the sixth
            // tick reaches -1 and closes, about six seconds after start.
            timer.secondsLeft = timer.secondsLeft - 1;
            if (timer.secondsLeft >= 0) {
                timer.textView.setText(timer.secondsLeft + "s");
                timer.tickHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                timer.callback.onClose();
            }
        }
    }
}

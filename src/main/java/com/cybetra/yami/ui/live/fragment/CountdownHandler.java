/*
 * Drives a once-per-second countdown label on a BalloonDetailFragment. Each what-1 message
 * rewrites fragment.timeText and then queues the next what-1 message one second later through
 * fragment.timerHandler, so the loop keeps running until those pending messages are removed.
 */
package com.cybetra.yami.ui.live.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;
import com.cybetra.yami.ui.live.im.utils.TimeFormatter;

class CountdownHandler extends Handler {
    final BalloonDetailFragment fragment;

    CountdownHandler(BalloonDetailFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // A record count that reads exactly "5" pins the label at zero instead of computing
            // the remaining time.
            if (TextUtils.equals(fragment.recordNumText.getText(), "5")) {
                fragment.timeText.setText("00:00");
            } else {
                // The remaining whole seconds are endTime/1000 minus the timer state's time/1000.
                // For example, endTime 90000 and time 30000 give 90 - 30 = 60, which is passed to
                // formatClock.
                fragment.timeText.setText(TimeFormatter.formatClock((int) ReceiveFreeGiftPresenter.endTime / 1000 - (int) ReceiveFreeGiftPresenter.getTimerState().getTime() / 1000));
            }
            fragment.timerHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }
}

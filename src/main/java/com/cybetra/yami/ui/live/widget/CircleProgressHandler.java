/*
 * Runs the countdown ring: each message 1 decrements currentProgress, recomputes the arc and
 * redraws, then reposts after frameDelay until the count reaches 1 or less, when a shrink
 * animation takes over instead of further messages.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Message;

import com.cybetra.yami.ui.live.utils.LiveAnimUtils;

/**
 * Counts down one step per message. The arc covers currentProgress/maxProgress of 360 degrees, so 3 of 10
 * gives 108 degrees.
 */
class CircleProgressHandler extends Handler {
    final CircleNumberProgress progress;

    CircleProgressHandler(CircleNumberProgress progress) {
        this.progress = progress;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            progress.currentProgress--;
            // From 3 the steps are 2, which reposts, then 1, which starts the finale; no further
            // message is queued after that.
            if (progress.currentProgress <= 1) {
                progress.sweepAngle = (float) progress.currentProgress / progress.maxProgress * 360.0F;
                progress.invalidate();
                progress.animatorSet = LiveAnimUtils.createShrinkSet(progress);
                // The listener reports finish when the animation starts and hides the view when it
                // ends.
                progress.animatorSet.addListener(new ProgressAnimatorListener(this));
                progress.animatorSet.start();
            } else {
                progress.sweepAngle = (float) progress.currentProgress / progress.maxProgress * 360.0F;
                progress.invalidate();
                progress.handler.sendEmptyMessageDelayed(1, progress.frameDelay);
            }
        }
    }
}

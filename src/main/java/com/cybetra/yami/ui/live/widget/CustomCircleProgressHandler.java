/*
 * Animates a time-based countdown ring: each message 1 recomputes the remaining milliseconds from
 * startTime, redraws and reposts every 20 ms; at zero or below it hides the view, resets progress
 * to maxProgress and stops reposting.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CustomCircleProgressHandler extends Handler {
    final CustomCircleProgress progress;

    CustomCircleProgressHandler(CustomCircleProgress customCircleProgress) {
        this.progress = customCircleProgress;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Remaining milliseconds are maxProgress minus the time elapsed since startTime. For
            // example, 5000 with 1200 elapsed gives 3800.
            progress.progress = (int) (progress.maxProgress - (System.currentTimeMillis() - progress.startTime));

            // Deriving the value from the clock rather than from a message count keeps the ring on
            // time even if messages arrive late.
            if (progress.progress <= 0) {
                CustomCircleProgress customCircleProgress = progress;
                customCircleProgress.setVisibility(View.INVISIBLE);
                customCircleProgress.progress = progress.maxProgress;
                customCircleProgress.postInvalidate();
                return;
            }
            progress.postInvalidate();
            progress.setVisibility(View.VISIBLE);
            // 20 ms gives about 50 redraws a second.
            progress.handler.sendEmptyMessageDelayed(1, 20);
        }
    }
}

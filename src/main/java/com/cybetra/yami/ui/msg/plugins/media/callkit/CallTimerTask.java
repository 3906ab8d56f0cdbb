/*
 * Ticks the float box's call timer. Each run posts to the given Handler, adds one to the shared
 * CallFloatBox.callTime and writes it to timeText, so both the count and the TextView update
 * happen on the handler's thread.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.os.Handler;
import android.widget.TextView;

import java.util.TimerTask;

final class CallTimerTask extends TimerTask {
    final Handler handler;
    final TextView timeText;

    CallTimerTask(Handler handler, TextView timeText) {
        this.handler = handler;
        this.timeText = timeText;
    }

    @Override
    public void run() {
        handler.post(() -> {
            CallFloatBox.callTime++;
            // From one hour on, minutes are not wrapped, so 3725 shows "62:05"; below that, 125
            // shows "02:05".
            if (CallFloatBox.callTime >= 3600) {
                String time = String.format("%d:%02d", CallFloatBox.callTime / 60, CallFloatBox.callTime % 60);
                timeText.setText(time);
            } else {
                String time = String.format("%02d:%02d", (CallFloatBox.callTime % 3600) / 60, CallFloatBox.callTime % 60);
                timeText.setText(time);
            }
        });
    }
}

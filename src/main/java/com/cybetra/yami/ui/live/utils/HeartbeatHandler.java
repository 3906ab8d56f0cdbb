/*
 * Main-thread timer for HeartbeatManager. Each message 1 first clears duplicates and reschedules
 * itself 12 seconds later, then sends a heartbeat, so the loop runs until stop removes the pending
 * message.
 */
package com.cybetra.yami.ui.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class HeartbeatHandler extends Handler {
    final HeartbeatManager heartbeat;

    HeartbeatHandler(final HeartbeatManager $owner, Looper $mainLooper) {
        super($mainLooper);
        this.heartbeat = $owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            heartbeat.handler.removeMessages(1);
            heartbeat.handler.sendEmptyMessageDelayed(1, 6 * 2 * 1000);
            heartbeat.sendHeartbeat();
        }
    }
}

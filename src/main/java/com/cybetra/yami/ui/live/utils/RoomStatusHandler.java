/*
 * Main-thread timer for RoomStatusManager. Message 1 clears duplicates, reschedules itself 12
 * seconds out, then triggers a room-status request, repeating until stop clears the queue.
 */
package com.cybetra.yami.ui.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RoomStatusHandler extends Handler {
    final RoomStatusManager roomStatus;

    RoomStatusHandler(final RoomStatusManager $owner, Looper $mainLooper) {
        super($mainLooper);
        this.roomStatus = $owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            roomStatus.handler.removeMessages(1);
            roomStatus.handler.sendEmptyMessageDelayed(1, 6*2*1000);
            roomStatus.sendRoomStatus();
        }
    }
}

/*
 * Runs a repeating loop on the given Looper for ImChatPresenter. Each what==1 message trims the
 * message adapter to its limit and scrolls to the last row while autoScroll is on, then posts the
 * next message after heartbeatIntervalMs.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScrollHandler extends Handler {

    final ImChatPresenter liveRoom;

    ScrollHandler(ImChatPresenter presenter, Looper looper) {
        super(looper);
        this.liveRoom = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes are passed to the base handler only and do not restart the loop.
        if (msg.what == 1) {
            if (liveRoom.autoScroll) {
                liveRoom.adapter.trimToLimit();
                liveRoom.messageList.scrollToPosition(liveRoom.adapter.getItemCount() - 1);
            }
            // Rescheduled even while autoScroll is off, so scrolling resumes on the next tick
            // after the flag is set again.
            liveRoom.handler.sendEmptyMessageDelayed(1, liveRoom.heartbeatIntervalMs);
        }
    }
}

/*
 * Main-looper handler for AttentionTipScheduler: on message 1 it posts the owner's lastMessage to
 * the receive listener and re-arms itself.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TimerHandler extends Handler {
    final AttentionTipScheduler owner;
    TimerHandler(AttentionTipScheduler owner, Looper mainLooper) {
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            ChatRoomManager.receiveListener.onReceived(this.owner.lastMessage, 0);
            // Re-arming uses sendGiftIntervalMs, so every repeat is 300000 ms apart, whatever
            // delay started the timer.
            this.owner.handler.sendEmptyMessageDelayed(1, this.owner.sendGiftIntervalMs);
        }
    }
}

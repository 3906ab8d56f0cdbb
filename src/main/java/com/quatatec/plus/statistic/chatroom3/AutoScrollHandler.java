package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AutoScrollHandler extends Handler {

    final ChatRoomMessageController room;

    AutoScrollHandler(ChatRoomMessageController room, Looper looper) {
        super(looper);
        this.room = room;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message 1 reschedules itself every welcomeDelay ms until removed; the list is
        // trimmed and scrolled to only while autoScroll is on.
        if (msg.what == 1) {
            if (room.autoScroll) {
                room.adapter.trimToLimit();
                room.recyclerView.scrollToPosition(room.adapter.getItemCount() - 1);
            }
            room.handler.sendEmptyMessageDelayed(1, room.welcomeDelay);
        }
    }
}

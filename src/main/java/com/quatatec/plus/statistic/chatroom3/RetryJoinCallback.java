/*
 * Moves on to setupRoom with the room bean, retry flag and message it was built with once a quit
 * attempt returns. It does this whether the quit succeeded or failed, so a failed quit never
 * blocks the setup.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.ui.chatroom.model.CRBean;

import io.rong.imlib.RongIMClient;

class RetryJoinCallback implements com.quatatec.plus.statistic.chatroom.ChatRoomManager.QuitCallback {

    final CRBean roomBean;
    final boolean retry;
    final String message;
    final ChatRoomMessageController room;

    RetryJoinCallback(ChatRoomMessageController room, CRBean roomBean, boolean retry, String message) {
        this.room = room;
        this.roomBean = roomBean;
        this.retry = retry;
        this.message = message;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        room.setupRoom(roomBean, retry, message);
    }

    @Override
    public void onSuccess(String s) {
        room.setupRoom(roomBean, retry, message);
    }
}

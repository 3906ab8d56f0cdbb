/*
 * Send callback for chat room messages: a sent message is handed back to the manager's dispatcher,
 * and a send error may trigger rejoining the room.
 */
package com.cybetra.yami.ui.home.hotchat;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    final HotChatRoomManager manager;
    
    SendMessageCallback(HotChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAttached(Message message) {
        // 无实现方法
    }

    @Override
    public void onSuccess(Message message) {
        if (message != null) {
            // Passes the sent message, with 2 and true, to the manager's dispatcher; a null
            // message is skipped.
            manager.messageDispatcher.dispatch(message, 2, true);
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Only NOT_IN_CHATROOM, compared by value, calls rejoinChatRoom. Other errors are dropped.
        if (message != null && errorCode.getValue() == RongIMClient.ErrorCode.NOT_IN_CHATROOM.getValue()) {
            manager.rejoinChatRoom();
        }
    }
}

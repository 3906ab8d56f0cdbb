package com.quatatec.plus.statistic.chatroom;

import io.rong.imlib.RongIMClient;

/**
 * The callback may be null, as showEmpty passes; both results are then ignored.
 */
class RoomQuitCallback extends RongIMClient.OperationCallback {
    final ChatRoomManager chatRoomManager;
    final ChatRoomManager.QuitCallback callback;
    final String roomId;

    RoomQuitCallback(ChatRoomManager chatRoomManager, ChatRoomManager.QuitCallback callback, String roomId) {
        super();
        this.chatRoomManager = chatRoomManager;
        this.callback = callback;
        this.roomId = roomId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode error) {
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }

    @Override
    public void onSuccess() {
        if (this.callback != null) {
            this.callback.onSuccess(this.roomId);
        }
    }
}

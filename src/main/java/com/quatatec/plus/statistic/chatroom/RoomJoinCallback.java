package com.quatatec.plus.statistic.chatroom;

import com.cybetra.yami.ui.live.im.utils.ImUserState;

import io.rong.imlib.RongIMClient;

/**
 * Adapts the Rong join result to ChatRoomManager.JoinCallback. The callback is used without a null
 * check, so it must be non-null.
 */
class RoomJoinCallback extends RongIMClient.OperationCallback {
    final ChatRoomManager chatRoomManager;
    final String roomId;
    final ChatRoomManager.JoinCallback callback;

    RoomJoinCallback(ChatRoomManager manager, String roomId, ChatRoomManager.JoinCallback callback) {
        super();
        this.chatRoomManager = manager;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode error) {
        this.callback.onError(error);
    }

    @Override
    public void onSuccess() {
        // Set before notifying the callback so it already sees the new value. The last room id is
        // saved only after the callback returns.
        ImUserState.anchorUid = this.roomId;
        this.callback.onSuccess(this.roomId);
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.saveLastRoomId(this.roomId);
    }
}

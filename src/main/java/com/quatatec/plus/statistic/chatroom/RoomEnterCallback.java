/*
 * Callback for a room quit that goes on to enter a room with the captured room info, first-entry
 * flag and user id. It calls enterRoomNow on both error and success, so entering does not depend
 * on how the quit ended.
 */
package com.quatatec.plus.statistic.chatroom;

import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;

import io.rong.imlib.RongIMClient;

class RoomEnterCallback implements ChatRoomManager.QuitCallback {

    final CurrentLiveInfoBean roomInfo;
    final ImChatPresenter liveRoom;
    final boolean isFirstEntry;
    final String userId;

    RoomEnterCallback(ImChatPresenter presenter, CurrentLiveInfoBean roomInfo, boolean isFirstEntry, String userId) {
        this.liveRoom = presenter;
        this.roomInfo = roomInfo;
        this.isFirstEntry = isFirstEntry;
        this.userId = userId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // The quit error code is ignored and entry goes ahead anyway.
        this.liveRoom.enterRoomNow(this.roomInfo, this.isFirstEntry, this.userId);
    }

    @Override
    public void onSuccess(String str) {
        this.liveRoom.enterRoomNow(this.roomInfo, this.isFirstEntry, this.userId);
    }
}

/*
 * Callback for a room quit that then switches the presenter to the captured room for the captured
 * user. Both outcomes call switchRoomNow with the same arguments, so a failed quit still leads to
 * the switch.
 */
package com.quatatec.plus.statistic.chatroom;

import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;

import io.rong.imlib.RongIMClient;

class RoomExitCallback implements ChatRoomManager.QuitCallback {

    final CurrentLiveInfoBean roomInfo;
    final ImChatPresenter liveRoom;
    final String userId;

    RoomExitCallback(ImChatPresenter presenter, CurrentLiveInfoBean roomInfo, String userId) {
        this.liveRoom = presenter;
        this.roomInfo = roomInfo;
        this.userId = userId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // The error code is not used, so the switch happens even after a failed quit.
        this.liveRoom.switchRoomNow(this.roomInfo, this.userId);
    }

    @Override
    public void onSuccess(String str) {
        this.liveRoom.switchRoomNow(this.roomInfo, this.userId);
    }
}

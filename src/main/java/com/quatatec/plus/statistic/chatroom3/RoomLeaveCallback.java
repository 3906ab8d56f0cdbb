/*
 * Calls switchRoom with the saved bean and room id once the old room's quit returns, on both
 * success and error, so a failed quit still leads to the switch.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.ui.chatroom.model.CRBean;

import io.rong.imlib.RongIMClient;

class RoomLeaveCallback implements com.quatatec.plus.statistic.chatroom.ChatRoomManager.QuitCallback {

    final CRBean roomBean;
    final String roomId;
    final ChatRoomMessageController room;

    RoomLeaveCallback(ChatRoomMessageController room, CRBean roomBean, String roomId) {
        this.room = room;
        this.roomBean = roomBean;
        this.roomId = roomId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        room.switchRoom(roomBean, roomId);
    }

    @Override
    public void onSuccess(String s) {
        room.switchRoom(roomBean, roomId);
    }
}

/*
 * On a successful join, posts ON_IN_CHATROOM_SUCCEED with value 1 on the event bus and registers
 * the controller as a ChatRoomManager listener; a failed join does nothing.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.rong.imlib.RongIMClient;

class RoomEnterCallback implements com.quatatec.plus.statistic.chatroom.ChatRoomManager.JoinCallback {

    final ChatRoomMessageController room;

    RoomEnterCallback(ChatRoomMessageController room) {
        this.room = room;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }

    @Override
    public void onSuccess(String s) {
        EventBusUtils.post("ON_IN_CHATROOM_SUCCEED", 1);
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.addListener(room);
    }
}

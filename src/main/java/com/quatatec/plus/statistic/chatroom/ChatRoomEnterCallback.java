/*
 * Join callback for ImChatPresenter. On success it posts ON_IN_CHATROOM_SUCCEED with value 1 and
 * registers the presenter as a room message listener. onError does nothing.
 */
package com.quatatec.plus.statistic.chatroom;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.rong.imlib.RongIMClient;

class ChatRoomEnterCallback implements ChatRoomManager.JoinCallback {
    final ImChatPresenter presenter;

    ChatRoomEnterCallback(ImChatPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public void onSuccess(String roomId) {
        EventBusUtils.post("ON_IN_CHATROOM_SUCCEED", 1);
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.addListener(presenter);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}

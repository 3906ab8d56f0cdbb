/*
 * Join callback used after a reconnect. On success it registers the presenter as a room listener
 * and sets joined, which showNotice requires before sending.
 */
package com.quatatec.plus.statistic.chatroom;


import io.rong.imlib.RongIMClient;

class JoinSuccessHandler implements ChatRoomManager.JoinCallback {
    final ChatRoomPresenter presenter;

    JoinSuccessHandler(ChatRoomPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public void onSuccess(String roomId) {
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.addListener(presenter);
        presenter.joined = true;
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
    }
}

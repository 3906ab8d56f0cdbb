/*
 * Forwards the result of a chat client operation to the hot chat manager. Success and error both
 * call checkLoginAndJoin, so the outcome never changes what happens next.
 */
package com.cybetra.yami.ui.home.hotchat;

import io.rong.imlib.RongIMClient;

class ChatOperationCallback extends RongIMClient.OperationCallback {
    final HotChatRoomManager manager;

    ChatOperationCallback(HotChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        manager.checkLoginAndJoin();
    }

    @Override
    public void onSuccess() {
        manager.checkLoginAndJoin();
    }
}

/*
 * Receives the room info request's string response and passes it unchanged to the manager's
 * loadRoomInfo. Failure handling is left to the base callback.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;

class HotChatHttpCallback extends HttpCallback<String> {
    final HotChatRoomManager manager;

    HotChatHttpCallback(HotChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    protected void onSuccess(String response) {
        manager.loadRoomInfo(response);
    }
}

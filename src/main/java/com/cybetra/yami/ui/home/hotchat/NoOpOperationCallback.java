/*
 * Operation callback that ignores both outcomes; the manager reference it stores is never read
 * here.
 */
package com.cybetra.yami.ui.home.hotchat;

import io.rong.imlib.RongIMClient;

class NoOpOperationCallback extends RongIMClient.OperationCallback {
    final HotChatRoomManager manager;
    NoOpOperationCallback(HotChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        // 无实现方法
    }

    @Override
    public void onSuccess() {
        // 无实现方法
    }
}

package com.cybetra.yami.ui.home.hotchat;

import android.os.Handler;
import android.os.Looper;

import com.cybetra.yami.common.utils.AuthSession;

import io.rong.imlib.RongIMClient;

/**
 * On a failed chat room operation, resyncs the user and calls rejoinChatRoom again after 2 s on the
 * main thread. Success does nothing.
 */
class ChatRoomRetryCallback extends RongIMClient.OperationCallback {
    final HotChatRoomManager manager;
    ChatRoomRetryCallback(HotChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        AuthSession.syncUserToStatistics();
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(() -> manager.rejoinChatRoom(), 2000);
    }

    @Override
    public void onSuccess() {
        // 无实现方法
    }
}

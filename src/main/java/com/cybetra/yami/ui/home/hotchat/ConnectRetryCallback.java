package com.cybetra.yami.ui.home.hotchat;

import io.rong.imlib.RongIMClient;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * A connect failure retries loadRoomInfo for the same room after 5 s. Success goes straight to
 * joinChatRoom.
 */
class ConnectRetryCallback extends RongIMClient.ConnectCallback {
    final HotChatRoomManager manager;
    final String roomId;
    ConnectRetryCallback(HotChatRoomManager manager, String roomId) {
        this.manager = manager;
        this.roomId = roomId;
    }

    @Override
    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
        // 无实现方法
    }

    @Override
    public void onError(RongIMClient.ConnectionErrorCode e) {
        Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> manager.loadRoomInfo(roomId));
    }

    @Override
    public void onSuccess(String s) {
        manager.joinChatRoom();
    }
}

/*
 * Adapts RongIMClient's connect callback to ChatRoomManager.ResultCallback. It drops the user id
 * and error code and passes on only success or failure. A null callback is allowed and skipped.
 */
package com.quatatec.plus.statistic.chatroom;

import io.rong.imlib.RongIMClient;

class ConnectCallbackAdapter extends RongIMClient.ConnectCallback {
    final ChatRoomManager manager;
    final ChatRoomManager.ResultCallback callback;

    ConnectCallbackAdapter(ChatRoomManager managerArg, ChatRoomManager.ResultCallback callbackArg) {
        manager = managerArg;
        callback = callbackArg;
    }

    /**
     * The database-open status is not passed to the callback.
     */
    @Override
    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
    }

    @Override
    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
        if (callback != null) callback.onError();
    }

    @Override
    public void onSuccess(String userId) {
        if (callback != null) callback.onSuccess();
    }
}

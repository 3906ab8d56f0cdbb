package com.quatatec.plus.statistic.message;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import com.garrolia.pick.im.SendCallback;

/**
 * Hands the events of a subscribe send (its type and target kept with it) to the caller's callback, which may be null.
 */
final class FriendRequestSendCallback implements IRongCallback.ISendMessageCallback {
    final String type;
    final String targetID;
    final SendCallback callback;
    FriendRequestSendCallback(String type, String targetID, SendCallback callback) {
        this.type = type;
        this.targetID = targetID;
        this.callback = callback;
    }

    @Override
    public void onAttached(Message message) {
        if (callback != null)
            callback.onAttached(message);
    }

    @Override
    public void onSuccess(Message message) {
        if (callback != null)
            callback.onSuccess(message);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        if (callback != null)
            callback.onError(message, errorCode);
    }
}

package com.quatatec.plus.statistic.message;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import com.garrolia.pick.im.SendCallback;

/**
 * Hands the events of an order send to the caller's callback, which may be null.
 */
final class ReceiptSendCallback implements IRongCallback.ISendMessageCallback {
    final SendCallback callback;
    ReceiptSendCallback(SendCallback callback) {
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

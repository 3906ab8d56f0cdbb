package com.quatatec.plus.statistic.message;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Hands the events of a send to the caller's callback, which may be null (sendContent uses it as
 * it is; the other sends through a subclass named for them).
 */
class HookedSendCallback implements IRongCallback.ISendMessageCallback {
    final IRongCallback.ISendMessageCallback callback;
    HookedSendCallback(IRongCallback.ISendMessageCallback callback) {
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

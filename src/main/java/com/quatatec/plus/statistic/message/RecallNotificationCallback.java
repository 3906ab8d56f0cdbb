/*
 * Wraps an optional ResultCallback<RecallNotificationMessage> and forwards success and error
 * unchanged. The field is final, so one wrapper always reports to the same callback.
 */
package com.quatatec.plus.statistic.message;

import io.rong.imlib.RongIMClient;
import io.rong.message.RecallNotificationMessage;

/**
 * Hands the recall result to the caller's callback, which may be null.
 */
final class RecallNotificationCallback extends RongIMClient.ResultCallback<RecallNotificationMessage> {
    final RongIMClient.ResultCallback<RecallNotificationMessage> callback;

    RecallNotificationCallback(RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(RecallNotificationMessage message) {
        // With a null callback, the recall still runs on the IM client side; only the report back
        // is dropped.
        if (callback != null)
            callback.onSuccess(message);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        if (callback != null)
            callback.onError(e);
    }
}

/*
 * Wraps an optional ResultCallback<Boolean> and passes each success value and error code through
 * unchanged. With a null callback, both events are dropped and nothing reports that they happened.
 */
package com.quatatec.plus.statistic.message;

import io.rong.imlib.RongIMClient;

/**
 * Hands a delete result to the caller's callback, which may be null.
 */
final class BooleanResultCallback extends RongIMClient.ResultCallback<Boolean> {
    final RongIMClient.ResultCallback<Boolean> callback;

    BooleanResultCallback(RongIMClient.ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean result) {
        if (callback != null)
            callback.onSuccess(result);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        if (callback != null)
            callback.onError(e);
    }
}

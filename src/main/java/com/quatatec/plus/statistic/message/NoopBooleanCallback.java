package com.quatatec.plus.statistic.message;

import io.rong.imlib.RongIMClient;

/**
 * Clearing the unread state reports nothing back.
 */
final class NoopBooleanCallback extends RongIMClient.ResultCallback<Boolean> {

    @Override
    public void onSuccess(Boolean result) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}

/*
 * Every event is dropped, so the caller learns nothing of a remote deletion.
 */
package com.quatatec.plus.statistic.message;

import io.rong.imlib.RongIMClient;

/**
 * Deleting remote messages reports nothing back.
 */
final class NoopOperationCallback extends RongIMClient.OperationCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}

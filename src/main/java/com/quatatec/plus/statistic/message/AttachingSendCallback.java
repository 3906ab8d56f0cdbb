package com.quatatec.plus.statistic.message;

import io.rong.imlib.IRongCallback;

/**
 * Hands the events of a video send to the caller's callback, which may be null.
 */
final class AttachingSendCallback extends HookedSendCallback {
    AttachingSendCallback(IRongCallback.ISendMessageCallback callback) {
        super(callback);
    }
}

/*
 * Wraps an optional send callback and writes a log line under the zfn_chat tag for each of the
 * three send events before forwarding that event. The logging happens first, so the trace appears
 * even when no callback was given.
 */
package com.quatatec.plus.statistic.message;

import com.cybetra.yami.common.utils.LogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Logs each step of a sendMessage send and hands it to the caller's callback, which may be null.
 */
final class TracingSendCallback implements IRongCallback.ISendMessageCallback {
    final IRongCallback.ISendMessageCallback callback;

    TracingSendCallback(IRongCallback.ISendMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttached(Message message) {
        // The message id is read from the message the client hands back, so a send can be traced
        // from attach to success in the log.
        LogUtils.log("zfn_chat", "sendMessage onAttached, messageID = " + message.getMessageId());
        if (callback != null)
            callback.onAttached(message);
    }

    @Override
    public void onSuccess(Message message) {
        LogUtils.log("zfn_chat", "sendMessage onSuccess, messageID = " + message.getMessageId());
        if (callback != null)
            callback.onSuccess(message);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Only the error code is logged here, not the message id as in the other two events.
        LogUtils.log("zfn_chat", "sendMessage onError, errorCode = " + errorCode);
        if (callback != null)
            callback.onError(message, errorCode);
    }
}

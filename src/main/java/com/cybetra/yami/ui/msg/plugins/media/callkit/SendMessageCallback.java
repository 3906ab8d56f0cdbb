/*
 * Send callback for an IM message from the call screen. Once the message is attached it goes to
 * IMMessageDelegate.postReceiveMessage, before the send completes. Success and error results are
 * ignored.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import com.cybetra.yami.common.listener.IMMessageDelegate;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    final SingleCallActivity activity;

    SendMessageCallback(SingleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttached(Message message) {
        IMMessageDelegate.postReceiveMessage(message);
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }
}

/*
 * Send callback for the call-record messages that CallStateListener sends. When the SDK attaches
 * the outgoing message, it is posted to IMMessageDelegate so local listeners see it; success and
 * error results are ignored.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import com.cybetra.yami.common.listener.IMMessageDelegate;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class MessageSendCallback implements IRongCallback.ISendMessageCallback {
    final CallStateListener typingListener;

    MessageSendCallback(CallStateListener typingListener) {
        this.typingListener = typingListener;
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

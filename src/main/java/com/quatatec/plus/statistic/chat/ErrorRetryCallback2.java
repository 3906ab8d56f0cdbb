/*
 * Follows the blacklist check started in ChatSendCallback.onError, refreshing the message through
 * that callback's presenter.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ErrorRetryCallback2 implements ImMessageSender.MessageResultCallback {

    final ChatSendCallback callback;

    ErrorRetryCallback2(ChatSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Message message, RongIMClient.ErrorCode errorCode) {
        // errorCode is not read; every result calls updateMessage with true.
        callback.presenter.updateMessage(message, true);
    }
}

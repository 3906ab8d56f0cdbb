/*
 * Completes the blacklist check started by ConversationSendCallback2 when no pending message
 * exists, updating the message through that callback's presenter.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class RetrySendCallback implements ImMessageSender.MessageResultCallback {

    final ConversationSendCallback2 sendCallback;

    RetrySendCallback(ConversationSendCallback2 sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void onResult(Message message, RongIMClient.ErrorCode errorCode) {
        // errorCode is not read; every result calls updateMessage with true, while the original
        // error path used false.
        sendCallback.presenter.updateMessage(message, true);
    }
}

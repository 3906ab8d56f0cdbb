/*
 * Appends the message handed back by ImMessageSender to MessageSendCallback's presenter with true.
 * errorCode is not checked, so a failure result is appended the same way.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class RecallCallback implements ImMessageSender.MessageResultCallback {
    final MessageSendCallback holder;

    RecallCallback(MessageSendCallback messageSendCallback) {
        this.holder = messageSendCallback;
    }

    @Override // com.quatatec.plus.statistic.message.ImMessageSender.MessageResultCallback
    public void onResult(Message message, RongIMClient.ErrorCode errorCode) {
        this.holder.presenter.appendMessage(message, true);
    }
}

/*
 * Appends the message returned by ImMessageSender.notifyBlacklistRejected to
 * SendMessageCallback3's presenter with true. errorCode is not checked, so the append happens
 * whatever the result.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class MessageRecallCallback implements ImMessageSender.MessageResultCallback {
    final SendMessageCallback3 holder;

    MessageRecallCallback(SendMessageCallback3 sendMessageCallback3) {
        this.holder = sendMessageCallback3;
    }

    @Override // com.quatatec.plus.statistic.message.ImMessageSender.MessageResultCallback
    public void onResult(Message message, RongIMClient.ErrorCode errorCode) {
        this.holder.presenter.appendMessage(message, true);
    }
}

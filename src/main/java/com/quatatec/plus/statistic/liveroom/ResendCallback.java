/*
 * Runs after the blacklist-rejection notice in SendMessageCallback4.onError and appends the
 * message it is given to the chat as sent, whatever error code it receives.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ResendCallback implements ImMessageSender.MessageResultCallback {
    final SendMessageCallback4 sendCallback;

    ResendCallback(SendMessageCallback4 sendMessageCallback4) {
        this.sendCallback = sendMessageCallback4;
    }

    @Override // com.quatatec.plus.statistic.message.ImMessageSender.MessageResultCallback
    public void onResult(Message message, RongIMClient.ErrorCode errorCode) {
        this.sendCallback.sendTask.appendMessage(message, true);
    }
}

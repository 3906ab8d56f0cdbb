/*
 * Appends the message returned by a blacklist notification to the presenter of the parent
 * SendMessageCallback, with flag true, whatever the error code.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ResendErrorCallback implements ImMessageSender.MessageResultCallback {
    final SendMessageCallback parent;

    ResendErrorCallback(SendMessageCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onResult(Message message, RongIMClient.ErrorCode code) {
        parent.sender.appendMessage(message, true);
    }
}

/*
 * Appends the message handed back by ImMessageSender to the presenter of its SendMessageCallback2
 * parent, with flag true; the error code is not examined.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ResendRetryCallback implements ImMessageSender.MessageResultCallback {
    final SendMessageCallback2 parent;

    ResendRetryCallback(SendMessageCallback2 parent) {
        this.parent = parent;
    }
    @Override
    public void onResult(Message message, RongIMClient.ErrorCode code) {
        parent.presenter.appendMessage(message, true);
    }
}

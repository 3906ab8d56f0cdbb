/*
 * Callback that SendResultCallback hands to the blacklist notice after a send error. Whatever
 * result arrives, it appends the message to that callback's presenter with the flag true.
 */
package com.quatatec.plus.statistic.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import com.quatatec.plus.statistic.message.ImMessageSender;

class ErrorRetryCallback implements ImMessageSender.MessageResultCallback {

    final SendResultCallback sendCallback;

    ErrorRetryCallback(SendResultCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void onResult(Message msg, RongIMClient.ErrorCode code) {
        this.sendCallback.presenter.appendMessage(msg, true);
    }
}

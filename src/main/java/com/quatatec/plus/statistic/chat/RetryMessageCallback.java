/*
 * Callback that SendMessageCallback hands to the blacklist notice after a send error. Whatever
 * result arrives, it sends the message again through that callback's presenter with the flag true.
 */
package com.quatatec.plus.statistic.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import com.quatatec.plus.statistic.message.ImMessageSender;

class RetryMessageCallback implements ImMessageSender.MessageResultCallback {

    final SendMessageCallback chatCallback;

    RetryMessageCallback(SendMessageCallback chatCallback) {
        this.chatCallback = chatCallback;
    }

    @Override
    public void onResult(Message msg, RongIMClient.ErrorCode code) {
        this.chatCallback.presenter.sendMessage(msg, true);
    }
}

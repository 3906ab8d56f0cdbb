/*
 * Result callback that SendMessageCallback passes to ImMessageSender.notifyBlacklistRejected;
 * whatever the result, it marks the message's say-hi state as successful.
 */
package com.quatatec.plus.statistic.message;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendErrorCallback implements ImMessageSender.MessageResultCallback {
    final SendMessageCallback sendCallback;
    SendErrorCallback(SendMessageCallback sendMessageCallback) {
        sendCallback = sendMessageCallback;
    }
    @Override
    public void onResult(Message message, RongIMClient.ErrorCode errorCode) {
        SayHiHelper.markSayHiSuccess(message, true);
    }
}

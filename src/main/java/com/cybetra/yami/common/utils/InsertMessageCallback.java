package com.cybetra.yami.common.utils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Both outcomes pass true to markAsRead, which only deletes the message on false, so neither
 * path deletes it here.
 */
class InsertMessageCallback extends RongIMClient.ResultCallback<Message> {
    final IncomingMessageProcessor owner;
    final Message message;

    InsertMessageCallback(IncomingMessageProcessor owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        IncomingMessageProcessor.markAsReadCallback(owner, message, true);
    }

    @Override
    public void onSuccess(Message message) {
        // Uses the message handed back by the query, not the one stored at construction.
        IncomingMessageProcessor.markAsReadCallback(owner, message, true);
    }
}

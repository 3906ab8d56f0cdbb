/*
 * Receives the send result for a message. Both outcomes end by marking the message sent in
 * ImMessageSender; a non-null conversation selects the path that updates or deletes the stored
 * conversation message, and a null one the say-hi path.
 */
package com.quatatec.plus.statistic.message;

import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

final class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    final ConversationMessage conversation;
    SendMessageCallback(ConversationMessage conversationMessage) {
        conversation = conversationMessage;
    }
    @Override
    public void onAttached(Message message) {
    }
    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // With a conversation, the failure is recorded on it and the failed message's row is
        // deleted; without one, say-hi is marked failed and the blacklist rejection is reported.
        if (null != conversation) {
            conversation.setSentStatus(Message.SentStatus.FAILED);
            ImMessageSender.deleteMessageById(message.getMessageId(), null);
        } else {
            SayHiHelper.markSayHiSuccess(message, false);
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new SendErrorCallback(this));
        }
        ImMessageSender.markMessageSent(message);
    }
    @Override
    public void onSuccess(Message message) {
        SayHiHelper.markSayHiSuccess(message, true);
        ImMessageSender.markMessageSent(message);
        // On success the conversation's stored message, found by the conversation's own id, is
        // removed.
        if (null != conversation) {
            ImMessageSender.deleteMessageById(conversation.getMessageId(), null);
        }
    }
}

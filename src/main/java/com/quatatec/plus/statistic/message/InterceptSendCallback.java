/*
 * Handles the result of a text check made before sending a message. On success the message state
 * is synced through SayHiHelper; on failure the message is stored locally as a sent outgoing
 * message marked "intercept".
 */
package com.quatatec.plus.statistic.message;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

final class InterceptSendCallback implements CheckTextCallback {
    final Message message;
    final ConversationMessage conversation;
    InterceptSendCallback(Message message, ConversationMessage conversation) {
        this.message = message;
        this.conversation = conversation;
    }
    @Override
    public void onSuccess() {
        SayHiHelper.syncMessageState(message, conversation);
    }
    @Override
    public void onFailure(int type, String originText, String filteredText) {
        // The message is rewritten as a sent outgoing message from the current user, stamped with
        // the current time.
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSenderUserId(AuthSession.getCustomerId());
        message.setSentTime(System.currentTimeMillis());
        message.setExtra("intercept");
        // The cast requires the content to be a PickMessage, or a ClassCastException is thrown.
        // The marker is set on the content too because the inserted copy is built from the content
        // alone.
        PickMessage pickMessage = (PickMessage) message.getContent();
        pickMessage.setExtra("intercept");
        message.setContent(pickMessage);
        SayHiHelper.markSayHiSuccess(message, true);
        ImMessageSender.markMessageSent(message);
        if (null != conversation) {
            // With a conversation, the row it references is deleted before a new message is
            // inserted for the same target.
            ImMessageSender.deleteMessageById(conversation.getMessageId(), null);
        }
        ImMessageSender.insertMessage(message.getTargetId(), true, message.getContent(), null);
    }
}

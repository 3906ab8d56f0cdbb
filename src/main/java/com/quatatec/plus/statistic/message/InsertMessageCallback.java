/*
 * Receives a stored message looked up by id and replaces its local record with a copy whose entity
 * has send status 70. It then passes the rewritten message on. The sent flag chooses between an
 * outgoing insert at the original sent time and a read incoming insert at the received time.
 */
package com.quatatec.plus.statistic.message;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

final class InsertMessageCallback extends RongIMClient.ResultCallback<Message> {

    final boolean sent;
    final RongIMClient.ResultCallback callback;
    final Message message;

    InsertMessageCallback(boolean sent, RongIMClient.ResultCallback callback, Message message) {
        this.sent = sent;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        // A failed lookup still reports success, using the message given at construction, so the
        // sendAndSave chain goes on to send it.
        if (callback != null)
            callback.onSuccess(message);
    }

    @Override
    public void onSuccess(Message message) {
        // A null lookup result ends here and the caller is never called back.
        if (message == null)
            return;

        // The old record is deleted before the rewritten copy is inserted, so only one stored copy
        // remains.
        ImMessageSender.deleteMessageById(message.getMessageId(), null);

        // The content must be a PickMessage, or the cast throws.
        PickMessage messageContent = (PickMessage) message.getContent();
        MessageEntity entity = MessageFactory.parseEntity(messageContent);
        entity.setSendStatus(70);
        messageContent.setContent(com.quatatec.plus.statistic.util5.GsonUtils.toJson(entity));

        if (sent)
            ImMessageSender.client.insertOutgoingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(),
                    Message.SentStatus.SENT, messageContent, message.getSentTime(), null);
        else {
            Message.ReceivedStatus status = new Message.ReceivedStatus(0);
            status.setRead();
            ImMessageSender.client.insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(),
                    message.getSenderUserId(), status, messageContent, message.getReceivedTime(), null);
        }

        // The caller receives the looked-up message carrying the rewritten content, not the newly
        // inserted record.
        message.setContent(messageContent);
        if (callback != null)
            callback.onSuccess(message);
    }

}

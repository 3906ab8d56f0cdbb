/*
 * Scans fetched history for a message with the same send time as the original. The first match is
 * deleted and replaced by a fresh incoming copy of the original's content.
 */
package com.quatatec.plus.statistic.message;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

class HistoryInsertConsumer implements Consumer<List<Message>> {

    final HistoryFetchCallback owner;
    final MessageEntity entity;

    HistoryInsertConsumer(HistoryFetchCallback callback, MessageEntity entity) {
        owner = callback;
        this.entity = entity;
    }

    @Override
    public void accept(List<Message> messages) throws Exception {
        // Starts at index 1, so the first fetched message is never compared. The break stops at
        // the first match, so at most one copy is replaced.
        for (int i = 1; i < messages.size(); i++) {
            Message nextMessage = messages.get(i);
            MessageEntity nextEntity = MessageFactory.parseEntity(nextMessage.getContent());
            if (nextEntity == null)
                continue;

            if (entity.getSendTime() == nextEntity.getSendTime()) {
                ImMessageSender.deleteMessageById(nextMessage.getMessageId(), null);

                // The copy is a private incoming message built from status 0, with the original's
                // target and sender ids and the matched send time.
                Message.ReceivedStatus status = new Message.ReceivedStatus(0);
                ImMessageSender.client.insertIncomingMessage(Conversation.ConversationType.PRIVATE, owner.message.getTargetId(),
                        owner.message.getSenderUserId(), status, owner.message.getContent(), entity.getSendTime(), null);
                break;
            }
        }
    }

}

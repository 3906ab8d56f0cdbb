/*
 * Post-processes a batch of received IM messages before display. When fromSync is false,
 * filterMessages only rewrites subscribe messages in place; otherwise it runs each message through
 * handleMessage, which turns subscribe and order messages into locally inserted notify messages
 * and deletes the originals. Messages with send status 70 have their send time recorded in
 * sentTimes. A final pass then removes, from the caller's own list, any other message sharing one
 * of those times plus whatever the handlers queued in toRemove. handleMessage sets the shared
 * fromSelf flag first, and the private handlers read it, so they depend on being called from
 * there.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.MsgOrderStateEntity;
import com.garrolia.pick.im.model.MsgOrderStatusEntity;
import com.garrolia.pick.im.model.MsgServiceEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallCommandMessage;

import java.util.ArrayList;
import java.util.List;

public class IncomingMessageProcessor {

    private static final String TAG = "MessageUtils";

    /**
     * The caller's list from the latest filterMessages call; removals are applied to this same
     * list.
     */
    List<Message> messages;

    /**
     * Messages to drop from the current batch. It is recreated on each filterMessages call and
     * filled by the handlers' self-sent branches and by the duplicate pass, so handleMessage
     * relies on filterMessages having created it.
     */
    List<Message> toRemove;

    boolean pendingSync;

    List<Message> pendingMessages;

    /**
     * Whether the message now in handleMessage was sent by the logged-in customer; it is set at
     * the top of handleMessage and read by the private handlers.
     */
    private boolean fromSelf;

    /**
     * Send times of messages with send status 70. It is never cleared, so times recorded by
     * earlier batches also cause removals in later ones.
     */
    List<Long> sentTimes = new ArrayList<>();

    /**
     * Lets InsertMessageCallback, in the same package, reach the private markAsRead.
     */
    static void markAsReadCallback(IncomingMessageProcessor processor, Message message, boolean insertResult) {
        processor.markAsRead(message, insertResult);
    }

    private void handleOrderStatus(Message message, MessageEntity entity) {
        ImMessageSender.deleteMessageById(message.getMessageId(), null);

        // 自己发送的直接跳过
        if (fromSelf) {
            // A self-sent status message is queued for removal, but the notice below is still
            // built and set as its content; only the local insert is skipped.
            toRemove.add(message);
        }
        MsgOrderStatusEntity msgContent = (MsgOrderStatusEntity) entity.getMsgContent();

        MsgNotifyEntity msgEntity = new MsgNotifyEntity();
        msgEntity.clsType = MsgOrderStatusEntity.class.getSimpleName();
        msgEntity.contentExtra = msgContent;
        msgEntity.status = msgContent.status;
        msgEntity.content = msgContent.contentOfReceive(msgContent.status);

        message.setContent(MessageFactory.createCurrentUserNotifyMessage(message.getTargetId(), msgEntity));

        // Status 42 switches the content to the evaluation notice. Every other status keeps the
        // plain notify message; for example, status 5 is inserted as the notice built from
        // contentOfReceive(5).
        if (msgContent.status == 42) {
            message.setContent(MessageFactory.createNotifyEvaluateMessageForCurrentUser(message.getTargetId(),
                    msgEntity));

            if (!fromSelf) {
                insertIncomingMessage(message.getContent(), message);
            }
        } else {
            message.setContent(MessageFactory.createCurrentUserNotifyMessage(message.getTargetId(), msgEntity));
            if (!fromSelf) {
                // 插入一条消息
                insertIncomingMessage(message.getContent(), message);
            }
        }
    }


    private void handleFriendSubscribe(Message message, MessageEntity entity) {
        ImMessageSender.deleteMessageById(message.getMessageId(), null);

        String content = entity.getContent();
        MsgNotifyEntity notifyEntity = new MsgNotifyEntity();
        // Only "1" and "2" fill the notice; any other content, including null, leaves content and
        // type unset on the notify entity.
        if (TextUtils.equals("1", content)) {
            notifyEntity.content = "即可成为好友";
            notifyEntity.type = "1";
        } else if (TextUtils.equals("2", content)) {
            notifyEntity.content = "你们已经是好友了，可以使用全部聊天功能";
            notifyEntity.type = "2";
        }

        PickMessage textMessage = MessageFactory.createTextMessageForUser(message.getTargetId(),
                entity.getSendUser(), "我关注了你哦~");

        new ConversationMessage(message).setContent(textMessage);

        PickMessage notifyMessage = MessageFactory.createNotifyMessage(message.getTargetId(), entity.getSendUser(),
                notifyEntity);

        message.setContent(notifyMessage);
        // Follow notices from other users are inserted locally; the current user's own are dropped
        // from the batch instead.
        if (!fromSelf) {
            insertIncomingMessage(notifyMessage, message);
        } else {
            toRemove.add(message);
        }
    }

    /**
     * 简单过滤一些消息
     *
     * @param allMessage 全部消息
     * @param fromSync   是否逐条完整处理消息
     */
    public void filterMessages(List<Message> allMessage, boolean fromSync) {
        messages = allMessage;
        toRemove = new ArrayList<>();
        pendingMessages = new ArrayList<>();

        // Without fromSync nothing is deleted, inserted or fetched: status-70 send times are only
        // recorded, and subscribe messages are rewritten in place.
        if (!fromSync) {
            for (int i = 0; i < allMessage.size(); i++) {
                Message message = allMessage.get(i);
                if (message.getContent() instanceof RecallCommandMessage) {
                    continue;
                }
                MessageEntity entity = MessageFactory.parseEntity(message.getContent());
                if (entity == null) {
                    // An unparsable message is skipped; the rest of the batch is still processed.
                    continue;
                }

                if (entity.getSendStatus() == 70) {
                    sentTimes.add(entity.getSendTime());
                } else if (entity.getType() == MessageType.TYPE_SUBSCRIBE.getValue()) {
                    String content = entity.getContent();
                    MsgNotifyEntity notifyEntity = new MsgNotifyEntity();
                    if (TextUtils.equals("1", content)) {
                        notifyEntity.content = "即可成为好友";
                        notifyEntity.type = "1";
                    } else if (TextUtils.equals("2", content)) {
                        notifyEntity.content = "你们已经是好友了，可以使用全部聊天功能";
                        notifyEntity.type = "2";
                    }

                    MessageContent notifyMessage = MessageFactory.createNotifyMessage(message.getTargetId(),
                            entity.getSendUser(), notifyEntity);
                    message.setContent(notifyMessage);
                }
            }
        } else {
            for (int i = 0; i < allMessage.size(); i++) {
                handleMessage(allMessage.get(i));
            }
        }

        // 去除被认为是重复的旧消息
        for (int i = 0; i < allMessage.size(); i++) {
            Message message = allMessage.get(i);
            if (message.getContent() instanceof RecallCommandMessage) {
                continue;
            }
            MessageEntity entity = MessageFactory.parseEntity(message.getContent());
            if (entity == null) {
                continue;
            }
            // Example: a status-70 message sent at 1000 puts 1000 in sentTimes. Another message
            // with send time 1000 and any other status is then removed, while the status-70 one
            // stays.
            if (sentTimes.contains(entity.getSendTime()) && entity.getSendStatus() != 70) {
                toRemove.add(message);
            }
        }

        // Mutates the caller's list in place, matching entries by Message.equals.
        allMessage.removeAll(toRemove);
    }



    private void queryMessageDetail(Message message) {
        ImMessageSender.fetchAndSave(message, false, new InsertMessageCallback(this, message));
    }

    public void handleMessage(Message message) {
        fromSelf = message.getSenderUserId().equals(AuthSession.getCustomerId());

        // 不展示撤回信息
        if (message.getContent() instanceof RecallCommandMessage) {
            return;
        }

        MessageEntity entity = MessageFactory.parseEntity(message.getContent());
        if (entity == null) {
            return;
        }
        // The sender is cached before the status check, so senders of status-70 messages are
        // cached too.
        ImMessageSender.cacheUser(entity.getSendUser());
        if (entity.getSendStatus() == 70) {
            sentTimes.add(entity.getSendTime());
            // The message goes to fetchAndSave with an InsertMessageCallback, and the return skips
            // both the type handlers and markAsRead.
            queryMessageDetail(message);
            return;
        }

        // Only the order-state branch can clear this; other and unrecognized types reach
        // markAsRead with true and are kept.
        boolean shouldMarkRead = true;
        if (entity.getType() == MessageType.TYPE_SUBSCRIBE.getValue()) {
            handleFriendSubscribe(message, entity);

        } else if (entity.getType() == MessageType.TYPE_ORDER_SERVICE.getValue()) {
            handleOrderService(message, entity);

        } else if (entity.getType() == MessageType.TYPE_ORDER_STATE.getValue()) {
            MsgOrderStateEntity msgContent = (MsgOrderStateEntity) entity.getMsgContent();

            // Only status 3 is converted to a notice and inserted; any other status leaves
            // shouldMarkRead false, so markAsRead deletes the source message.
            shouldMarkRead = msgContent.status == 3;
            if (shouldMarkRead) {
                ImMessageSender.deleteMessageById(message.getMessageId(), null);

                MsgNotifyEntity msgEntity = new MsgNotifyEntity();
                msgEntity.clsType = MsgOrderStateEntity.class.getSimpleName();
                msgEntity.contentExtra = msgContent;
                msgEntity.status = msgContent.status;
                msgEntity.content = msgContent.orderDesc;

                message.setContent(MessageFactory.createCurrentUserNotifyMessage(message.getTargetId(), msgEntity));
                // Unlike the other handlers, this inserts through ImMessageSender.insertMessage
                // rather than RongIMClient, and it does so even for self-sent messages.
                ImMessageSender.insertMessage(message.getTargetId(), false, message.getContent(), null);
            }

        } else if (entity.getType() == MessageType.TYPE_ORDER_STATUS.getValue()) {
            handleOrderStatus(message, entity);
        }
        markAsRead(message, shouldMarkRead);
    }
    private void handleOrderService(Message message, MessageEntity entity) {
        MsgServiceEntity msgContent = (MsgServiceEntity) entity.getMsgContent();

        // Status 1 leaves the message untouched and undeleted. This handler never checks fromSelf,
        // so self-sent service messages are re-inserted too.
        if (msgContent.status != 1) {
            MsgNotifyEntity msgEntity = new MsgNotifyEntity();
            msgEntity.content = msgContent.contentOfReceive(msgContent.status);
            // Status 2 maps to type "10" and any other non-1 status to "11"; for example, status 3
            // gives "11".
            msgEntity.type = msgContent.status == 2 ? "10" : "11";
            PickMessage messageContent = MessageFactory.createCurrentUserNotifyMessage(message.getTargetId(),
                    msgEntity);
            message.setContent(messageContent);
            ImMessageSender.deleteMessageById(message.getMessageId(), null);
            insertIncomingMessage(messageContent, message);
        }
    }

    /**
     * 以原消息的会话和发送者向本地插入一条接收消息
     *
     * @param entity  要插入的消息内容
     * @param message 原消息
     */
    private void insertIncomingMessage(MessageContent entity, Message message) {
        // Reusing the original sent time places the notice where the source message was. The
        // conversation type is private whatever the source's type, and no result callback is
        // passed.
        RongIMClient.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE,
                message.getTargetId(),
                message.getSenderUserId(),
                new Message.ReceivedStatus(0),
                entity,
                message.getSentTime(), null);

    }

    /**
     * The source message is deleted only when insertResult is false; true makes this a no-op.
     */
    private void markAsRead(Message message, boolean insertResult) {
        if (!insertResult) {
            ImMessageSender.deleteMessageById(message.getMessageId(), null);
        }
    }
}

/*
 * Turns the local message history of a private chat into the presenter's display list. The raw
 * list is kept on the presenter, then reversed, filtered and converted to ConversationMessage
 * entries, leaving out text-less, non-text and match messages. An optional notice is appended, the
 * list is pushed to the presenter and the read time is synced. An empty local history starts a
 * remote fetch by sent time, while a null history only inserts the first tip.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ConversationHistoryCallback extends RongIMClient.ResultCallback<List<Message>> {
    final ChatPresenter owner;

    /**
     * Set the first time pickLatestMessage returns an entry; afterwards it returns null, so a
     * later onSuccess on this same callback syncs the read time to the current clock.
     */
    private boolean hasReturnedLast;

    ConversationHistoryCallback(ChatPresenter owner) {
        this.owner = owner;
    }

    private ConversationMessage pickLatestMessage(ArrayList<ConversationMessage> messageList) {
        if (hasReturnedLast || messageList.isEmpty()) {
            return null;
        }
        hasReturnedLast = true;
        return messageList.get(messageList.size() - 1);
    }

    @Override
    public void onSuccess(List<Message> messageList) {
        LogUtils.d("zfn_chat", "onSuccess -local, size = " + (messageList == null ? "null" : messageList.size()));

        if (null == messageList) {
            owner.insertFirstTip();
            return;
        }
        // The copy is taken before the reverse below, so for a result [A, B, C] owner.messages
        // keeps [A, B, C] while the loop walks C, B, A; the reverse also reorders the caller's
        // list in place.
        owner.messages = new ArrayList<>();
        owner.messages.addAll(messageList);

        Collections.reverse(messageList);
        owner.helper.filterMessages(messageList, false);

        ArrayList<ConversationMessage> entityList = new ArrayList<>();

        for (int i = 0; i < messageList.size(); i++) {
            Message message = messageList.get(i);
            MessageContent content = message.getContent();
            PickMessage recivedMessage = null;
            TextMessage textMessage = null;
            // 只处理 PickMessage 与 TextMessage，其它类型跳过
            try {
                // A null content passes this cast and leaves both locals null, so the null check
                // below skips that message.
                recivedMessage = (PickMessage) content;
                content = recivedMessage;
            } catch (Exception e) {
                try {
                    textMessage = (TextMessage) content;
                    content = textMessage;
                } catch (Exception e1) {
                    continue;
                }
            }
            // Any exception while converting one message drops only that message, and the loop
            // moves on to the next.
            try {
                if (content != null) {
                    String msg = recivedMessage != null ? recivedMessage.getContent() : textMessage.getContent();
                    if (!TextUtils.isEmpty(msg)) {
                        ConversationMessage entity = new ConversationMessage(message);
                        // Same-time handling compares with the last entry actually kept, not the
                        // previous raw message, since skipped messages never reach entityList.
                        if (i > 0 && entityList.size() > 0) {
                            ConversationMessage pre = entityList.get(entityList.size() - 1);
                            owner.updateSameTime(entity, pre);
                        }
                        if (entity.getEntity() != null && TextUtils.isEmpty(entity.getEntity().getIsMatchMsg())) {
                            entityList.add(entity);
                            if (!TextUtils.isEmpty(message.getSenderUserId())) {
                                if (TextUtils.equals(owner.targetId, message.getSenderUserId()) && !TextUtils.equals(owner.selfUserId, entity.getEntity().getSenderId())) {
                                    ChatSettingsManager.getInstance().setTargetReplied(true);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // The notice goes after all history, and isEnabled is cleared so a later load does not add
        // it again unless the flag is set anew.
        if (owner.isEnabled && owner.isLoading) {
            MsgNotifyEntity entity = new MsgNotifyEntity();
            entity.content = "Ta还在你的黑名单中，不能回复你的消息哦~";
            entity.type = "20";
            PickMessage pickMessage = MessageFactory.createCurrentUserNotifyMessage(owner.targetId, entity);
            Message msg = Message.obtain(owner.targetId, Conversation.ConversationType.PRIVATE, pickMessage);
            entityList.add(new ConversationMessage(msg));
            owner.isEnabled = false;
        }
        owner.updateMessages(entityList);

        ConversationMessage entity = pickLatestMessage(entityList);
        long timestamp = entity != null ? entity.getEntity().getSendTime() : System.currentTimeMillis();
        owner.syncReadTime(timestamp);
        // owner.messages holds the raw local result, so this fires only when the local store
        // returned an empty list; remote history is then requested from lastSentTime with a count
        // of 40.
        if (owner.messages.size() == 0) {
            ImMessageSender.getRemoteHistoryMessages(owner.targetId, owner.lastSentTime, 40, owner.sentTimeMessagesCallback);
            owner.fetchBySentTime = true;
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // A failed local query still calls updateMessages, passing null.
        owner.updateMessages(null);
    }
}

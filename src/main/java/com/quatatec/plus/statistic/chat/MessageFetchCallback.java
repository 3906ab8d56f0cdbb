/*
 * Turns a fetched page of IM messages for the open chat into ConversationMessage items for
 * ChatPresenter. It stores the raw list on the presenter, then reverses and filters it and keeps
 * text messages with non-empty content, linking each item's time to the item before it. It also
 * marks the chat as having received a reply when a kept message from the target has a different
 * sender id in its entity. Finally it hands the items to the presenter and syncs the read time.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.common.utils.IncomingMessageProcessor;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MessageFetchCallback extends RongIMClient.ResultCallback<List<Message>> {
    final ChatPresenter presenter;
    /**
     * A new processor is made for each callback instance; filterMessages runs on the reversed list
     * before any items are built.
     */
    IncomingMessageProcessor helper = new IncomingMessageProcessor();

    /**
     * Set on the first successful pick and never reset, so one instance reports a latest message
     * at most once.
     */
    private boolean picked;

    MessageFetchCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the last item, or null when the list is empty or an item was already picked.
     */
    private ConversationMessage pickLatestUnread(ArrayList<ConversationMessage> conversationMessages) {
        if (!picked && !conversationMessages.isEmpty()) {
            picked = true;
            return conversationMessages.get(conversationMessages.size() - 1);
        }
        return null;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // An error hands null to updateMessages and skips the read-time sync.
        presenter.updateMessages(null);
    }

    @Override
    public void onSuccess(List<Message> messages) {
        LogUtils.log("dev_chat", "onSuccess -remote, size = " + (messages == null ? "null" : messages.size()));
        if (messages == null) {
            // A null list skips both updateMessages and syncReadTime; only the reload flag and the
            // first tip are set.
            presenter.isReload = true;
            presenter.insertFirstTip();
            return;
        }
        LogUtils.log("dev_chat", "onSuccess -remote,, messageID = " + (messages.isEmpty() ? "none" : messages.get(0).getMessageId()));
        // The copy is taken before the in-place reverse below, so presenter.messages keeps the
        // fetched order while the loop walks the reversed list.
        presenter.messages = new ArrayList<>();
        presenter.messages.addAll(messages);
        Collections.reverse(messages);
        helper.filterMessages(messages, true);
        ArrayList<ConversationMessage> messageItems = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            io.rong.imlib.model.Message message = messages.get(i);
            MessageContent content = message.getContent();
            TextMessage textMessage;
            // The cast only compiles because PickMessage is a TextMessage. A PickMessage is tried
            // first, then a TextMessage, and content of neither type makes the cast throw
            // ClassCastException and is skipped. Null content passes both casts and is dropped by
            // the null check below.
            try {
                textMessage = (PickMessage) content;
            } catch (Exception e) {
                try {
                    textMessage = (TextMessage) content;
                } catch (Exception e2) {
                    // 既不是 PickMessage 也不是 TextMessage，跳过
                    continue;
                }
            }
            try {
                if (textMessage != null && !TextUtils.isEmpty(textMessage.getContent())) {
                    ConversationMessage item = new ConversationMessage(message);
                    // Each item is compared with the previous kept item, not the previous raw
                    // message, so skipped messages do not break the chain.
                    if (!messageItems.isEmpty()) {
                        presenter.updateSameTime(item, messageItems.get(messageItems.size() - 1));
                    }
                    messageItems.add(item);
                    if (!TextUtils.isEmpty(message.getSenderUserId())) {
                        if (TextUtils.equals(presenter.targetId, message.getSenderUserId())) {
                            if (!TextUtils.equals(presenter.selfUserId, item.getEntity().getSenderId())) {
                                ChatSettingsManager.getInstance().setReceivedReply(true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // 单条消息处理失败不影响其余消息
            }
        }
        presenter.updateMessages(messageItems);
        // Example: items [a, b, c] sync c's send time; with no items, or after an earlier pick,
        // the current time is synced.
        ConversationMessage latestReadingMessage = pickLatestUnread(messageItems);
        long messageTime = System.currentTimeMillis();
        if (latestReadingMessage != null) {
            messageTime = latestReadingMessage.getEntity().getSendTime();
        }
        presenter.syncReadTime(messageTime);
    }
}

package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.state.PartnerMessageState;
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

/**
 * Loads local history for a private chat. It keeps the raw list on the presenter, builds display
 * entries oldest-first, shows them, and clears unread up to the newest entry.
 */
class PrivateLocalHistoryCallback extends RongIMClient.ResultCallback<List<Message>> {
    final PrivateChatPresenter2 presenter;

    PrivateLocalHistoryCallback(PrivateChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Hands out the newest entry only once per callback instance. Later calls, or an empty list,
     * give null, so the caller falls back to the current time.
     */
    private boolean returned;
    private ConversationMessage takeLatestOnce(ArrayList<ConversationMessage> data) {
        if (!returned && !data.isEmpty()) {
            returned = true;
            return data.get(data.size() - 1);
        }
        return null;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // On error the presenter is given null instead of a list.
        presenter.showHistory(null);
    }


    @Override
    public void onSuccess(List<Message> messages) {
        LogUtils.log("zfn_chat", "private, onSuccess -local" + ", size = " + (messages == null ? "null" : messages.size()));
        // A null result shows no history here. It only inserts the first-chat entry if needed.
        if (messages == null) {
            presenter.insertFirstChatTypeIfNeeded();
        } else {
            // Nothing is built while no chat partner id is set.
            if (!TextUtils.isEmpty(presenter.chatUserId)) {
                // The presenter keeps its copy in received order. The copy is taken before the
                // reverse below, which reverses the passed list in place.
                presenter.messages = new ArrayList<>();
                presenter.messages.addAll(messages);
                Collections.reverse(messages);
                presenter.helper.filterMessages(messages, false);
                ArrayList<ConversationMessage> inventory = new ArrayList<>();
                // Only pick and text messages with non-empty content become entries. Any exception
                // inside one message is swallowed so the rest still load.
                for (int i = 0; i < messages.size(); i++) {
                    Message msg = messages.get(i);
                    MessageContent messageContent = msg.getContent();
                    if (messageContent instanceof PickMessage) {
                        PickMessage message = (PickMessage) messageContent;
                        try {
                            if (message != null && !TextUtils.isEmpty(message.getContent())) {
                                ConversationMessage entity = new ConversationMessage(msg);

                                if (!inventory.isEmpty()) {
                                    presenter.setSameReceiveTime(entity, inventory.get(inventory.size() - 1));
                                }

                                inventory.add(entity);
                                // The partner counts as having written when the sender is the chat
                                // partner and the entry's sender id differs from the current
                                // customer id.
                                if (!TextUtils.isEmpty(msg.getSenderUserId()) && TextUtils.equals(presenter.chatUserId, msg.getSenderUserId())) {
                                    if (!TextUtils.equals(presenter.customerId, entity.getEntity().getSenderId())) {
                                        PartnerMessageState.getInstance().setReceived(true);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } else if (messageContent instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) messageContent;
                        try {
                            if (textMessage != null && !TextUtils.isEmpty(textMessage.getContent())) {
                                ConversationMessage entity = new ConversationMessage(msg);
                                if (!inventory.isEmpty()) {
                                    presenter.setSameReceiveTime(entity, inventory.get(inventory.size() - 1));
                                }
                                inventory.add(entity);
                                if (!TextUtils.isEmpty(msg.getSenderUserId()) && TextUtils.equals(presenter.chatUserId, msg.getSenderUserId())) {
                                    if (!TextUtils.equals(presenter.customerId, entity.getEntity().getSenderId())) {
                                        PartnerMessageState.getInstance().setReceived(true);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // When both flags are set, a local notify entry of type "20" is appended after the
                // history. isActive is cleared so the entry is added only once.
                if (presenter.isActive && presenter.isLoading) {
                    MsgNotifyEntity msgNotifyEntity = new MsgNotifyEntity();
                    msgNotifyEntity.content = "Ta还在你的黑名单中，不能回复你的消息哦~";
                    msgNotifyEntity.type = "20";
                    PickMessage pickMessage = MessageFactory.createCurrentUserNotifyMessage(presenter.chatUserId, msgNotifyEntity);
                    Message message = Message.obtain(presenter.chatUserId, Conversation.ConversationType.PRIVATE, pickMessage);
                    inventory.add(new ConversationMessage(message));
                    presenter.isActive = false;
                }
                presenter.showHistory(inventory);
                // That entry's send time, or now when there is none, is where unread is cleared up
                // to.
                ConversationMessage once = takeLatestOnce(inventory);
                long latestTime = (once != null ? once.getEntity().getSendTime() : System.currentTimeMillis());
                presenter.clearUnread(latestTime);
                // An empty local result falls back to the remote history with oldestSentTime and
                // 40, and sets useSentTime.
                if(presenter.messages.size() ==0){
                    ImMessageSender.getRemoteHistoryMessages(presenter.chatUserId, presenter.oldestSentTime,40, presenter.sentTimeCallback);
                    presenter.useSentTime = true;
                }
            }
        }
    }
}

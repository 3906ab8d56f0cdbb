package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.state.PartnerMessageState;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.IncomingMessageProcessor;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds remote history for a private chat with the same rules as the local load. It uses its own
 * processor, calls the filter with true, and has no empty-result fallback.
 */
class PrivateRemoteHistoryCallback extends RongIMClient.ResultCallback<List<Message>> {
    final PrivateChatPresenter2 presenter;

    PrivateRemoteHistoryCallback(PrivateChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * This helper is separate from the presenter's helper.
     */
    IncomingMessageProcessor helper = new IncomingMessageProcessor();

    /**
     * Gives the newest entry on the first non-empty call only, otherwise null.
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
        presenter.showHistory(null);
    }


    @Override
    public void onSuccess(List<Message> messages) {
        LogUtils.log("zfn_chat", "private, onSuccess -remote" + ", size = " + (messages == null ? "null" : messages.size()));
        // Returns before touching any state, even for a null result, while no partner id is set.
        if(TextUtils.isEmpty(presenter.chatUserId)){
            return;
        }
        if (messages == null) {
            // A null result marks the presenter for refresh before the first-chat check.
            presenter.isRefresh = true;
            presenter.insertFirstChatTypeIfNeeded();
        }else {
            // The copy keeps received order. It is taken before the list is reversed in place.
            presenter.messages = new ArrayList<>();
            presenter.messages.addAll(messages);
            Collections.reverse(messages);
            helper.filterMessages(messages, true);
            ArrayList<ConversationMessage> inventory = new ArrayList<>();
            // Empty or non-pick, non-text messages are skipped, and an exception in one message
            // does not stop the loop.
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
            presenter.showHistory(inventory);
            ConversationMessage once = takeLatestOnce(inventory);
            long latestTime = (once != null ? once.getEntity().getSendTime() : System.currentTimeMillis());
            // Unread is cleared up to the newest entry's send time, or to now if nothing was
            // shown.
            presenter.clearUnread(latestTime);
        }
    }
}

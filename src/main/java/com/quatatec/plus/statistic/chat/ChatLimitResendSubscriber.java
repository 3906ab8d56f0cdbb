/*
 * Decides from a chat-limit check how a pending private message is resent. It either goes through
 * the presenter's private send path, or the message is shown, its stored copy deleted and it is
 * sent as an ordinary outgoing message.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatLimitBean;

import io.rong.imlib.model.Message;

class ChatLimitResendSubscriber extends HttpCallback<ChatLimitBean> {

    final ChatPresenter page;

    final ConversationMessage conversationMessage;

    final Message message;

    final String targetId;

    ChatLimitResendSubscriber(ChatPresenter page, ConversationMessage conversationMessage, Message message, String targetId) {
        this.page = page;
        this.conversationMessage = conversationMessage;
        this.message = message;
        this.targetId = targetId;
    }

    @Override
    public void onNext(ChatLimitBean data) {
        super.onNext(data);
        // A limited chat hands all three pieces back to sendPrivateMessage unchanged.
        if (data.isChatLimit()) {
            page.sendPrivateMessage(conversationMessage, message, targetId);
        } else {
            // The append runs before the delete, so the bubble is on screen when the stored copy
            // is removed by its id; with no conversationMessage both steps are skipped and only
            // the send happens.
            if (conversationMessage != null) {
                ChatContract.ChatView view = page.view;
                if (view != null) {
                    view.appendMessage(conversationMessage);
                }
                ImMessageSender.deleteMessageById(conversationMessage.getMessageId(), null);
            }
            page.sendOutgoingMessage(message);
        }
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
    }
}

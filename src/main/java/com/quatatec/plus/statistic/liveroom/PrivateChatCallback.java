/*
 * Retries sending a private message after a chat-limit check. A true isChatLimit passes the
 * message to RiskControlManager.checkUserWithCallback with the PRIVATE_CHAT type and a
 * ChatSendCallback. That callback carries the message, its conversation entry, the customer id and
 * the view. Otherwise the presenter resends the message as intercepted, and the old conversation
 * entry is resent on the view and then deleted.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.ChatLimitBean;

import io.rong.imlib.model.Message;

class PrivateChatCallback extends HttpCallback<ChatLimitBean> {

    final PrivateChatPresenter2 presenter;
    final String targetId;
    final Message message;
    final ConversationMessage conversationMessage;

    PrivateChatCallback(PrivateChatPresenter2 presenter, String targetId, Message message, ConversationMessage conversationMessage) {
        this.presenter = presenter;
        this.targetId = targetId;
        this.message = message;
        this.conversationMessage = conversationMessage;
    }

    @Override
    public void onNext(ChatLimitBean chatLimitBean) {
        super.onNext(chatLimitBean);
        // chatLimitBean is read without a null check, so the reply must carry a body.
        if (chatLimitBean.isChatLimit()) {
            RiskControlManager.getInstance().checkUserWithCallback(
                    AuthSession.getCustomerId(),
                    AuthSession.getUserRole(),
                    targetId, "PRIVATE_CHAT", presenter.chatUserId,
                    new PrivateChatPresenter2.ChatSendCallback(message, conversationMessage, presenter.customerId, presenter.view)
            );
        } else {
            presenter.resendIntercepted(message);

            // The view gets the entry before the stored message is deleted by its id. Without a
            // conversation entry, nothing is shown or deleted.
            if (conversationMessage != null) {
                if (presenter.view != null) {
                    presenter.view.resendMessage(conversationMessage);
                }
                ImMessageSender.deleteMessageById(conversationMessage.getMessageId(), null);
            }
        }
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }

}

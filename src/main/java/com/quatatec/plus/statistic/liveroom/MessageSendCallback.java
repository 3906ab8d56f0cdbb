/*
 * Result handler for a text check on an outgoing ConversationMessage. If the check passes, the
 * message is added to the presenter's list. If it fails, the message is stored locally as sent
 * with an "intercept" marker and taken out of the view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class MessageSendCallback implements CheckTextCallback {
    final PrivateChatPresenter2 presenter;
    final ConversationMessage message;

    MessageSendCallback(PrivateChatPresenter2 privateChatPresenter, ConversationMessage conversationMessage) {
        this.presenter = privateChatPresenter;
        this.message = conversationMessage;
    }

    @Override
    public void onSuccess() {
        // The second argument is true here, while MessageFetchCallback passes false when it adds a
        // message.
        this.presenter.appendMessage(this.message, true);
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        // The intercept marker is set on both the message and its PickMessage content, and the
        // content is put back on the message. The content must be a PickMessage, or the cast
        // throws.
        this.message.setSentStatus(Message.SentStatus.SENT);
        this.message.setExtra("intercept");
        this.message.setSenderUserId(this.presenter.customerId);
        this.message.setSentTime(System.currentTimeMillis());
        PickMessage pickMessage = (PickMessage) this.message.getContent();
        pickMessage.setExtra("intercept");
        this.message.setContent(pickMessage);
        // After being marked sent, the message is inserted for its target id with its updated
        // content. Both writes happen before the view is touched.
        ImMessageSender.markMessageSent(this.message);
        ImMessageSender.insertMessage(this.message.getTargetId(), true, this.message.getContent(), null);
        // The view may be null, for example once it has been detached, so removal is skipped in
        // that case. The removed entry is a new ConversationMessage wrapping this one.
        if (this.presenter.view != null) {
            this.presenter.view.removeMessage(new ConversationMessage(this.message));
        }
    }
}

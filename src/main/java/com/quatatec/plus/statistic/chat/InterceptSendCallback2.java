/*
 * Handles a content-check result for a message paired with an optional pending
 * ConversationMessage. On pass, both go to sendWithCallback. On reject, the message becomes a
 * sent, outgoing message from selfUserId tagged "intercept". The presenter and storage are then
 * updated, the pending item is swapped in if present, and the tagged content is inserted as a
 * local message.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class InterceptSendCallback2 implements CheckTextCallback {

    final ChatPresenter presenter;
    final Message message;
    /**
     * May be null; only then is the append and delete step skipped.
     */
    final ConversationMessage conversationMessage;

    InterceptSendCallback2(ChatPresenter presenter, Message message, ConversationMessage conversationMessage) {
        this.presenter = presenter;
        this.message = message;
        this.conversationMessage = conversationMessage;
    }

    @Override
    public void onSuccess() {
        presenter.sendWithCallback(message, conversationMessage);
    }

    // Rejected: keep the message locally as sent and marked "intercept"
    @Override
    public void onFailure(int statusCode, String failMsg, String detailExtra) {
        // Direction, status, sender and time are all forced so the kept message renders as the
        // user's own, sent now.
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSenderUserId(presenter.selfUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setExtra("intercept");

        PickMessage pickContent = (PickMessage) message.getContent();
        pickContent.setExtra("intercept");
        message.setContent(pickContent);

        // The presenter is updated before storage is marked sent, the same order as
        // ConversationSendCallback2.onSuccess.
        presenter.updateMessage(message, true);
        ImMessageSender.markMessageSent(message);

        // The view receives the pending item and storage loses its record, as on a real success.
        if (conversationMessage != null) {
            if (presenter.view != null) {
                presenter.view.appendMessage(conversationMessage);
            }
            ImMessageSender.deleteMessageById(conversationMessage.getMessageId(), null);
        }

        // The tagged content is inserted last, after the pending record is removed.
        ImMessageSender.insertMessage(message.getTargetId(), true, message.getContent(), null);
    }
}

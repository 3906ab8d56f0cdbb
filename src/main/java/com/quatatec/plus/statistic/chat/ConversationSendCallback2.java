/*
 * Receives send results for a message that may stand in for a pending local ConversationMessage.
 * With pendingMessage set, success appends the pending item to the view and deletes its stored
 * record. With pendingMessage set, an error marks that item FAILED instead. Without it, the sent
 * message itself is updated, and on error a blacklist check runs through RetrySendCallback. Both
 * outcomes end in markMessageSent.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ConversationSendCallback2 implements IRongCallback.ISendMessageCallback {

    final ChatPresenter presenter;
    /**
     * May be null; null selects the plain update path in both outcomes.
     */
    final ConversationMessage pendingMessage;

    ConversationSendCallback2(ChatPresenter presenter, ConversationMessage pendingMessage) {
        this.presenter = presenter;
        this.pendingMessage = pendingMessage;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        // The presenter's copy is updated first, whether or not a pending item exists.
        presenter.updateMessage(message, true);
        ImMessageSender.markMessageSent(message);

        if (pendingMessage != null) {
            if (presenter.view != null) {
                presenter.view.appendMessage(pendingMessage);
            }
            ImMessageSender.deleteMessageById(pendingMessage.getMessageId(), null);
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        if (pendingMessage != null) {
            pendingMessage.setSentStatus(Message.SentStatus.FAILED);
            // Deletes the sent message's record, not the pending one's, so the pending item alone
            // is shown as failed.
            ImMessageSender.deleteMessageById(message.getMessageId(), null);
            if (presenter.view != null) {
                presenter.view.resendMessage(pendingMessage);
            }
        } else {
            presenter.updateMessage(message, false);
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new RetrySendCallback(this));
        }
        // Runs on both branches, after any view update.
        ImMessageSender.markMessageSent(message);
    }
}

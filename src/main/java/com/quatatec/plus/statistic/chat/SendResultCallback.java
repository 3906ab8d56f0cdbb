/*
 * Finishes a send for the conversation presenter. Success appends the message and marks it sent.
 * When an earlier conversation entry was given, success also shows that entry and deletes its
 * stored record. Errors take one of two paths depending on whether that entry exists, and both end
 * by marking the message sent.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendResultCallback implements IRongCallback.ISendMessageCallback {

    final ConversationPresenter presenter;
    final ConversationMessage conversationMessage;

    SendResultCallback(ConversationPresenter presenter, ConversationMessage conversationMessage) {
        this.presenter = presenter;
        this.conversationMessage = conversationMessage;
    }

    @Override
    public void onAttached(Message msg) {
    }

    @Override
    public void onSuccess(Message msg) {
        presenter.appendMessage(msg, true);
        ImMessageSender.markMessageSent(msg);
        if (conversationMessage != null) {
            //界面展示
            if (presenter.view != null) {
                presenter.view.appendMessage(conversationMessage);
            }
            ImMessageSender.deleteMessageById(conversationMessage.getMessageId(), null);
        }

    }

    @Override
    public void onError(Message msg, RongIMClient.ErrorCode code) {
        // With an entry, it is shown again as failed and the SDK's stored copy is deleted. Without
        // one, the message is appended with the flag false, and ErrorRetryCallback appends it
        // again with true when the blacklist notice returns.
        if (conversationMessage != null) {
            conversationMessage.setSentStatus(Message.SentStatus.FAILED);
            ImMessageSender.deleteMessageById(msg.getMessageId(), null);
            if (presenter.view != null) {
                presenter.view.resendMessage(conversationMessage);
            }
        } else {
            presenter.appendMessage(msg, false);
            ImMessageSender.notifyBlacklistRejected(msg.getTargetId(), code, new ErrorRetryCallback(SendResultCallback.this));
        }

        ImMessageSender.markMessageSent(msg);
    }


}

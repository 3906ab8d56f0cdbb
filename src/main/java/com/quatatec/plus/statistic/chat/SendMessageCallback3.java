/*
 * Tracks one IM send started by ConversationPresenter. When the SDK attaches the outgoing message,
 * the original stored message is deleted so only the new copy remains. Success adds or replaces
 * the message in the view depending on alreadySent. An error redisplays the message and passes the
 * error to ImMessageSender, whose result is appended through MessageRecallCallback.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback3  implements IRongCallback.ISendMessageCallback {

    final ConversationPresenter presenter;
    final Message message;
    final boolean alreadySent;

    SendMessageCallback3(ConversationPresenter conversationPresenter, Message message, boolean z) {
        this.presenter = conversationPresenter;
        this.message = message;
        this.alreadySent = z;
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onAttached(Message message) {
        // Deletes by the id of this.message, the message the callback was built with, not the
        // attached copy passed in.
        ImMessageSender.deleteMessageById(this.message.getMessageId(), null);
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onSuccess(Message message) {
        if (presenter.view == null) {
            return;
        }
        // When alreadySent is true, a new entry is added after its time flag is computed against
        // the view's last message; when false, the existing entry is replaced through
        // resendMessage.
        if (this.alreadySent) {
            ConversationMessage conversationMessage = new ConversationMessage(message);
            this.presenter.updateReceiveTimeFlag(conversationMessage, this.presenter.view.getLastMessage());
            this.presenter.view.addMessage(conversationMessage);
            return;
        }
        this.presenter.view.resendMessage(new ConversationMessage(message));
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        if (this.presenter.view != null) {
            this.presenter.view.resendMessage(new ConversationMessage(message));
            // Runs only while the view is attached, so with no view the error is not passed on at
            // all.
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new MessageRecallCallback(this));
        }
    }
}

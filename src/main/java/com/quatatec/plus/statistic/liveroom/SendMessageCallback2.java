/*
 * Tracks an IM send for PrivateChatPresenter2, keeping the message object it was created with
 * alongside the one the library reports. Every view update is skipped once the presenter's view is
 * null.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback2 implements IRongCallback.ISendMessageCallback {

    final PrivateChatPresenter2 presenter;
    /**
     * The stored message; its id, failed status and sent time are used in place of those of the
     * callback argument.
     */
    final Message message;
    final boolean attachFirst;

    SendMessageCallback2(PrivateChatPresenter2 presenter, Message message, boolean attachFirst) {
        this.presenter = presenter;
        this.message = message;
        this.attachFirst = attachFirst;
    }

    @Override
    public void onAttached(Message message) {
        // When the new message is attached, the stored message is deleted by its id, with no
        // callback.
        ImMessageSender.deleteMessageById(this.message.getMessageId(), null);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        if (presenter.view != null) {
            this.message.setSentStatus(Message.SentStatus.FAILED);
            presenter.view.removeMessage(new ConversationMessage(this.message));
            // The error code and target id also go to notifyBlacklistRejected, with a
            // ResendRetryCallback built on this callback.
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new ResendRetryCallback(this));
        }
    }

    @Override
    public void onSuccess(Message message) {
        if (presenter.view != null) {
            // The stored message's sent time is copied onto the reported message before it is
            // wrapped.
            message.setSentTime(this.message.getSentTime());
            ConversationMessage msg = new ConversationMessage(message);
            presenter.setSameReceiveTime(msg, presenter.view.getLastMessage());
            // attachFirst chooses between showMessage and removeMessage for the result.
            if (attachFirst) {
                presenter.view.showMessage(msg);
            } else {
                presenter.view.removeMessage(msg);
            }
        }
    }
}

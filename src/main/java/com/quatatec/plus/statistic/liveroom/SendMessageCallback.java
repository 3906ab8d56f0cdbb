/*
 * Tracks one private chat message through the IM client send. When the client attaches the
 * message, the stored copy with the original id is deleted. On error the message leaves the view,
 * and a blacklist notification may append it again through ResendErrorCallback. On success it is
 * shown or removed, depending on notify.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    final PrivateChatPresenter2 sender;
    final Message message;
    final boolean notify;

    SendMessageCallback(PrivateChatPresenter2 sender, Message message, boolean notify) {
        this.sender = sender;
        this.message = message;
        this.notify = notify;
    }
    @Override
    public void onAttached(Message message) {
        // The id comes from the message given at construction, not from the attached argument.
        ImMessageSender.deleteMessageById(this.message.getMessageId(), null);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

        // With no view attached, neither the removal nor the notification happens.
        if (sender.view != null) {
            sender.view.removeMessage(new ConversationMessage(message));
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new ResendErrorCallback(this));
        }
    }

    @Override
    public void onSuccess(Message message) {
        if (sender.view == null) {
            return;
        }

        if (notify) {
            ConversationMessage cmessage = new ConversationMessage(message);
            sender.setSameReceiveTime(cmessage, sender.view.getLastMessage());
            sender.view.showMessage(cmessage);
        } else {
            sender.view.removeMessage(new ConversationMessage(message));
        }
    }
}

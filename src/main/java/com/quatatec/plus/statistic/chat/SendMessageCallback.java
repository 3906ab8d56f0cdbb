/*
 * Tracks one send for the chat presenter. Once the SDK attaches the new message, the stored
 * original is deleted by id. Success shows the SDK's copy with the original send time copied onto
 * it. An error shows the original as failed and passes the target to the blacklist notice, whose
 * result resends the message through RetryMessageCallback.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback implements IRongCallback.ISendMessageCallback {

    final Message message;
    final boolean useSentListener;
    final ChatPresenter presenter;

    SendMessageCallback(ChatPresenter presenter, Message message, boolean useSentListener) {
        this.presenter = presenter;
        this.message = message;
        this.useSentListener = useSentListener;
    }

    @Override
    public void onAttached(Message msg) {
        ImMessageSender.deleteMessageById(message.getMessageId(), null);
    }

    @Override
    public void onSuccess(Message msg) {
        if (presenter.view == null) {
            return;
        }
        //使用原消息的发送时间
        msg.setSentTime(message.getSentTime());
        ConversationMessage conversationMessage = new ConversationMessage(msg);
        presenter.updateSameTime(conversationMessage, presenter.view.getLastMessage());
        // True adds the copy as a new item; false hands it to resendMessage instead.
        if (useSentListener) {
            presenter.view.addMessage(conversationMessage);
        } else {
            presenter.view.resendMessage(conversationMessage);
        }
    }

    @Override
    public void onError(Message msg, RongIMClient.ErrorCode code) {
        if (presenter.view == null) {
            return;
        }

        // The original message, not the SDK's copy, is marked failed before the view is given it.
        message.setSentStatus(Message.SentStatus.FAILED);
        presenter.view.resendMessage(new ConversationMessage(message));
        ImMessageSender.notifyBlacklistRejected(msg.getTargetId(), code, new RetryMessageCallback(SendMessageCallback.this));
    }
}

/*
 * Handles a list of messages returned by the IM SDK for one conversation by re-sending its first
 * entry through ConversationPresenter. The message is appended to the presenter first and then
 * sent online, both with false. A null or empty list, and any error, do nothing.
 */
package com.quatatec.plus.statistic.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Sends the first fetched message through sendMessageOnline after stamping it with the
 * current time.
 */
class MessageFetchCallback2 extends RongIMClient.ResultCallback<List<Message>> {
    final String targetId;
    final ConversationPresenter presenter;

    MessageFetchCallback2(ConversationPresenter conversationPresenter, String str) {
        this.presenter = conversationPresenter;
        this.targetId = str;
    }

    @Override // io.rong.imlib.RongIMClient.ResultCallback
    public void onSuccess(List<Message> list) {
        if (list != null && list.size() > 0) {
            Message message = list.get(0);
            // SENDING status and a fresh time make the re-sent message show as in progress at the
            // current position.
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(Message.SentStatus.SENDING);
            this.presenter.appendMessage(message, false);
            this.presenter.sendMessageOnline(message, false);
        }
    }

    @Override // io.rong.imlib.RongIMClient.ResultCallback
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}

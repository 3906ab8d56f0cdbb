/*
 * Re-sends the first message of a list fetched from the IM SDK through ConversationPresenter. It
 * stamps the message with the current time and SENDING status, appends it with false, then sends
 * it online with false. A null or empty list, and any error, leave everything unchanged.
 */
package com.quatatec.plus.statistic.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

class ResendMessageFetchCallback extends RongIMClient.ResultCallback<List<Message>> {
    final ConversationPresenter presenter;
    final String targetId;

    ResendMessageFetchCallback(ConversationPresenter conversationPresenter, String str) {
        this.presenter = conversationPresenter;
        this.targetId = str;
    }

    @Override // io.rong.imlib.RongIMClient.ResultCallback
    public void onSuccess(List<Message> list) {
        if (list != null && list.size() > 0) {
            Message message = list.get(0);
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

/*
 * Callback for a Rong IM message-list query made for one target id. On success it takes the first
 * returned message and stamps it with the current time and the SENDING status. It adds the message
 * to the presenter's list, then asks the presenter to check and send it to the stored target.
 */
package com.quatatec.plus.statistic.liveroom;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

class MessageFetchCallback extends RongIMClient.ResultCallback<List<Message>> {
    final PrivateChatPresenter2 presenter;
    final String targetId;

    MessageFetchCallback(PrivateChatPresenter2 privateChatPresenter, String str) {
        this.presenter = privateChatPresenter;
        this.targetId = str;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // The list must hold at least one message; an empty list makes get(0) throw.
        Message message = messages.get(0);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        // The message is added to the list before the check-and-send call, so it shows as sending
        // while that runs.
        this.presenter.appendMessage(message, false);
        this.presenter.checkAndSendMessage(null, message, this.targetId);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}

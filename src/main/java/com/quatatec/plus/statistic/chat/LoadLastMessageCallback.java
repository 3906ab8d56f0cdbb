/*
 * Resends the first message of a query result. The message is stamped with the current time and
 * marked SENDING, pushed to the presenter, then sent to targetId through sendPrivateMessage.
 * Errors and empty results do nothing.
 */
package com.quatatec.plus.statistic.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

class LoadLastMessageCallback extends RongIMClient.ResultCallback<List<Message>> {

    final ChatPresenter presenter;
    final String targetId;

    LoadLastMessageCallback(ChatPresenter presenter, String targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        if (messages != null && messages.size() > 0) {
            // Only index 0 is used; any later entries are ignored.
            Message message = messages.get(0);
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(Message.SentStatus.SENDING);
            // The presenter sees SENDING before the send starts, so the view can show progress.
            presenter.updateMessage(message, false);
            // The first argument is passed as null; targetId is the one captured at construction.
            presenter.sendPrivateMessage(null, message, targetId);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}

package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * A page of local history. When nothing is stored locally, paging moves to the server history by
 * sent time.
 */
class LatestMessagesCallback extends HistoryMessagesCallback {

    LatestMessagesCallback(ConversationPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(List<Message> list) {
        if (list == null || list.isEmpty()) {
            presenter.useTimeCursor = true;
            ImMessageSender.getRemoteHistoryMessages(presenter.targetId, presenter.lastSentTime, 40, presenter.historyCallback);
            return;
        }
        super.onSuccess(list);
    }
}

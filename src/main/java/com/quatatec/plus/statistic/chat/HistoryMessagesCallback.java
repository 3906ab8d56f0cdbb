package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of history for the try-chat page. The SDK hands the newest message first; the page goes
 * to the view oldest first, so its first item is the next paging cursor.
 */
class HistoryMessagesCallback extends RongIMClient.ResultCallback<List<Message>> {
    final ConversationPresenter presenter;

    HistoryMessagesCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Message> list) {
        presenter.onHistoryLoaded(toPage(list));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        presenter.onHistoryLoaded(null);
    }

    final List<ConversationMessage> toPage(List<Message> list) {
        if (list == null) {
            return null;
        }
        presenter.messages = new ArrayList<>(list);
        List<ConversationMessage> page = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            page.add(new ConversationMessage(list.get(i)));
        }
        return page;
    }
}

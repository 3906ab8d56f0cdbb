package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * On success, scrolls the chat view to the index given at construction and ignores the fetched
 * message. Errors only show a toast.
 */
class IndexedResultCallback extends RongIMClient.ResultCallback<Message> {
    final ChatPresenter presenter;
    final int index;

    IndexedResultCallback(ChatPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
    }

    @Override
    public void onSuccess(Message message) {
        presenter.view.scrollToPosition(index);
    }
}

package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

/**
 * Inserts the recalled message at the index captured at construction. This happens only after the
 * recall succeeds. An error only shows a toast.
 */
class SendMessageCallback2 extends RongIMClient.ResultCallback<RecallNotificationMessage> {
    final ChatPresenter presenter;
    final int index;
    final Message message;

    SendMessageCallback2(ChatPresenter presenter, int index, Message message) {
        this.presenter = presenter;
        this.index = index;
        this.message = message;
    }


    @Override
    public void onSuccess(RecallNotificationMessage notice) {
        // The recalled message now carries the recall notice as its content.
        message.setContent(notice);
        // The view may already be detached when the recall completes.
        if (presenter.view != null)
            presenter.view.insertMessage(index, new ConversationMessage(message));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
    }
}

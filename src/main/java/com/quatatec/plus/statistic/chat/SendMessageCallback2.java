package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Inserts the sent message at the index captured at construction. This happens only after the send
 * succeeds. An error only shows a toast.
 */
class SendMessageCallback2 implements IRongCallback.ISendMessageCallback {
    final ChatPresenter presenter;
    final int index;

    SendMessageCallback2(ChatPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        // The view may already be detached when the send completes.
        if (presenter.view != null)
            presenter.view.insertMessage(index, new ConversationMessage(message));
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
    }
}

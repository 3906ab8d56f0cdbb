package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

/**
 * Puts the recalled message at the position fixed when this callback was made.
 */
class SendMessageCallback3 extends RongIMClient.ResultCallback<RecallNotificationMessage> {
    final PrivateChatPresenter2 presenter;
    final int position;
    final Message message;

    SendMessageCallback3(PrivateChatPresenter2 presenter, int position, Message message) {
        this.presenter = presenter;
        this.position = position;
        this.message = message;
    }


    @Override
    public void onSuccess(RecallNotificationMessage notice) {
        // The recalled message now carries the recall notice as its content.
        message.setContent(notice);
        // The view may be null by the time the recall completes. The update is skipped then.
        if (presenter.view != null) {
            presenter.view.insertMessage(position, new ConversationMessage(message));
        }
    }

    /**
     * A failed recall is only toasted.
     */
    @Override
    public void onError(RongIMClient.ErrorCode e) {
        ToastUtils.showToast(e.getMessage());
    }
}

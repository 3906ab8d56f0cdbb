package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Inserts the sent message at the position fixed when this callback was made.
 */
class SendMessageCallback3 implements IRongCallback.ISendMessageCallback {
    final PrivateChatPresenter2 presenter;
    final int position;

    SendMessageCallback3(PrivateChatPresenter2 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onAttached(Message message) {}

    @Override
    public void onSuccess(Message message) {
        // The view may be null by the time the send completes. The insert is skipped then.
        if (presenter.view != null) {
            ((ChatMatchContract.View2) presenter.view).insertMessage(position, new ConversationMessage(message));
        }
    }

    /**
     * A failed send is only toasted and never inserted.
     */
    @Override
    public void onError(Message message, RongIMClient.ErrorCode e) {
        //消息发送失败的回调
        ToastUtils.showToast(e.getMessage());
    }
}

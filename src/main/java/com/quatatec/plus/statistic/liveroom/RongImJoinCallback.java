package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;

/**
 * On success, shows the unread count captured at creation, updates the conversation for targetId,
 * and then asks the presenter to refresh the count.
 */
class RongImJoinCallback extends RongIMClient.ResultCallback<Boolean> {
    final PrivateChatPresenter presenter;
    final int unreadCount;
    final String targetId;

    RongImJoinCallback(PrivateChatPresenter p, int i, String targetId) {
        this.presenter = p;
        this.unreadCount = i;
        this.targetId = targetId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // Assumes a non-null error code.
        ToastUtils.showToast(errorCode.getMessage());
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        presenter.view.setUnreadCount(unreadCount);
        ImMessageSender.clearUnread(targetId);
        presenter.refreshUnreadCount();
    }
}

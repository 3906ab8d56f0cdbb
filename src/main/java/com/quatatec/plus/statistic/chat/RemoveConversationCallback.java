/*
 * Finishes ChatListPresenter.removeConversation. Once the IM client confirms the removal, it
 * passes the row index to the view's setBadgeCount, clears the target's unread count and posts the
 * unread refresh event. An error only shows the IM error text as a toast.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.HomeContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;

class RemoveConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    final ChatListPresenter presenter;
    final int index;
    final String targetId;

    RemoveConversationCallback(ChatListPresenter presenter, int index, String targetId) {
        this.presenter = presenter;
        this.index = index;
        this.targetId = targetId;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        presenter.view.setBadgeCount(index);
        ImMessageSender.clearUnread(targetId);
        presenter.refreshUnreadMessage();
    }
}

/*
 * Refreshes the owning fetch's presenter after an IM call that returns a Boolean, on success and
 * on error alike, so the refresh happens whatever the result.
 */
package com.quatatec.plus.statistic.chat;

import io.rong.imlib.RongIMClient;

class RefreshCallback extends RongIMClient.ResultCallback<Boolean> {
    final ConversationFetchCallback owner;

    RefreshCallback(ConversationFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean s) {
        owner.presenter.refresh();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        owner.presenter.refresh();
    }
}

/*
 * Handles the server response to UserBlackPresenter.removeFromBlacklist. Once the server confirms,
 * the same user is removed from the IM SDK's blacklist, and ChatOperationCallback tells an
 * attached view. Network errors and failures only show their message as a toast and leave the IM
 * blacklist unchanged.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class RemoveBlackSubscriber extends HttpCallback<Object> {
    final UserBlackPresenter presenter;
    /**
     * The blocked user's id, kept for the IM SDK step that follows the server call.
     */
    final String blackCustomerId;

    RemoveBlackSubscriber(UserBlackPresenter userBlackPresenter, String str) {
        this.presenter = userBlackPresenter;
        this.blackCustomerId = str;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object obj) {
        ImMessageSender.removeFromBlacklist(this.blackCustomerId, new ChatOperationCallback(this));
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onNetError(String str) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onRequestStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onRequestEnd() {
    }
}

/*
 * Handles the server response to BlackListPresenter.removeBlackUser. The server call comes first.
 * Only when it succeeds is the same user removed from the IM SDK's blacklist, and
 * BlackUserRemoveCallback then reports the removed entry to the view. Server errors only show a
 * toast.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;

class BlackUserAddSubscriber  extends HttpCallback<Object> {

    final BlackListPresenter presenter;
    final BlackUserBean blackUser;

    BlackUserAddSubscriber(BlackListPresenter blackListPresenter, BlackUserBean blackUserBean) {
        this.presenter = blackListPresenter;
        this.blackUser = blackUserBean;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object obj) {
        // Passes blackCustomerId, the blocked user's id, rather than the entry id that was sent to
        // the server.
        ImMessageSender.removeFromBlacklist(this.blackUser.blackCustomerId, new BlackUserRemoveCallback(this));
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

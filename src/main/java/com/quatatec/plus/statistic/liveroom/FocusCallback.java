/*
 * Handles the follow request sent from a chat message's subscribe button. On success it chains a
 * second request: the attention-status query for the current customer and the chat partner. That
 * reply goes to AttentionStatusCallback2 along with this callback and the FocusBean. Messages
 * passed to onError are shown as a toast. The failure, start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {
    final MessageItemClickListener listener;

    @Override
    protected void onStart() {
    }

    FocusCallback(MessageItemClickListener messageItemClickListener) {
        this.listener = messageItemClickListener;
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onError(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(FocusBean focusBean) {
        this.listener.host.subscribe(HttpClientManager.getApiF().queryAttentionStatus(AuthSession.getCustomerId(), this.listener.host.chatUserId), new AttentionStatusCallback2(this, focusBean));
    }
}

/*
 * Shows the result of a chat match request on the private chat view, and toasts any server error
 * message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

class ChatMatchCallback extends HttpCallback<ChatMatchDualBean> {

    final PrivateChatPresenter2 presenter;

    ChatMatchCallback(PrivateChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ChatMatchDualBean chatMatchDualBean) {
        // The view may already be gone when the reply arrives, and returning here avoids
        // dereferencing it; a null body is ignored as well.
        if (presenter.view == null) {
            return;
        }
        if (chatMatchDualBean != null) {
            presenter.view.showMatchResult(chatMatchDualBean);
        }
    }

    @Override
    protected void onServerError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * These empty overrides replace the base hooks, so nothing runs when this request begins or
     * finishes.
     */
    @Override
    protected void onFinish() {}

    @Override
    public void onBegin() {}

}

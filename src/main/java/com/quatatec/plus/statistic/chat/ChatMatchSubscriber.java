/*
 * Shows a match-dual result on the chat page, does nothing once the view is gone or the payload is
 * null, and toasts server errors.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;

class ChatMatchSubscriber extends HttpCallback<ChatMatchDualBean> {

    final ChatPresenter page;

    ChatMatchSubscriber(ChatPresenter page) {
        this.page = page;
    }

    @Override
    protected void onSuccess(ChatMatchDualBean data) {
        if(page.view==null){
            return;
        }
        if (data != null) {
            page.view.showMatchDual(data);
        }
    }

    /**
     * Begin and finish are overridden with empty bodies, so the base class's versions do not run
     * for this request.
     */
    @Override
    public void onBegin() {
    }

    @Override
    protected void onServerError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onFinish() {
    }
}

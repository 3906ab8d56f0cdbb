/*
 * Shows a try-chat result in the presenter's view. The completion and error overrides only call
 * through to HttpCallback.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TryChatBean;

class TryChatCallback extends HttpCallback<TryChatBean> {

    final ConversationPresenter presenter;

    TryChatCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onSuccess(TryChatBean result) {
        // The result is passed to showTryChat exactly as received.
        presenter.view.showTryChat(result);
    }

    @Override
    protected void onError(String msg, int code) {
        super.onError(msg, code);
    }
}

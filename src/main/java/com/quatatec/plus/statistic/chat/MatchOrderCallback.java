/*
 * HTTP callback for a match order status request, holding the presenter so it can reach its
 * activity. The MatchOrderStatusBean returned is never read.
 */
package com.quatatec.plus.statistic.chat;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.MatchOrderStatusBean;

class MatchOrderCallback extends HttpCallback<MatchOrderStatusBean> {

    final ConversationPresenter presenter;

    MatchOrderCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String msg) {
        // The server's message text is shown as given, through the blankj ToastUtils.
        ToastUtils.showShort(msg);
        // Any failure closes the activity. Success changes nothing.
        presenter.activity.finish();
    }

    @Override
    protected void onSuccess(MatchOrderStatusBean model) {
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}

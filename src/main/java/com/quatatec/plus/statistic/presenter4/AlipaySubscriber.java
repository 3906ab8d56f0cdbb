/*
 * Callback for the request that returns Alipay payment info. On success it passes the YlAlipayInfo
 * to the PayPresenter's view through showPayAlipay, and on failure it toasts the message. The
 * start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;

/**
 * 支付宝信息
 */
class AlipaySubscriber extends HttpCallback<YlAlipayInfo> {

    final PayPresenter presenter;

    AlipaySubscriber(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(YlAlipayInfo data) {
        presenter.view.showPayAlipay(data);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}

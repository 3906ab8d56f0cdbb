/*
 * Callback for WeChat Pay info. Success passes the PayWxInfo to the AccountPresenter's view
 * through showWechatPayInfo, and failures are toasted. The start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.PayWxInfo;

/**
 * 微信支付信息
 */
class WxPaySubscriber extends HttpCallback<PayWxInfo> {

    final AccountPresenter presenter;

    WxPaySubscriber(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PayWxInfo data) {
        presenter.view.showWechatPayInfo(data);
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

/*
 * Callback for PayPresenter.payWithWechat that passes the returned PayWxInfo to the view's
 * showPayWechat. onStart and onFinish are empty overrides, so the presenter's onStart and
 * showLoading are not called for this request. Errors appear only as a toast with the message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.WxPayContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.PayWxInfo;

class PayWxCallback extends HttpCallback<PayWxInfo> {

    final PayPresenter presenter;

    PayWxCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PayWxInfo data) {
        presenter.view.showPayWechat( data);
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}

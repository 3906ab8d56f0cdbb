/*
 * Callback for PayPresenter.payWithYsf that hands the returned YlYsfInfo to the view's showPayYsf.
 * onStart and onFinish are empty overrides, so no presenter loading calls happen for this request.
 * A failure shows the message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.WxPayContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;

class YsfInfoCallback extends HttpCallback<YlYsfInfo> {

    final PayPresenter presenter;

    YsfInfoCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(YlYsfInfo data) {
        presenter.view.showPayYsf(data);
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

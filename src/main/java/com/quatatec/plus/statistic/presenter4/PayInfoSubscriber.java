/*
 * Callback for the platform payment info. It keeps the mobile number passed in and, on success,
 * hands that number together with the YlYsfInfo to the AccountPresenter's view through
 * showYsfInfo. Failures are toasted, and the start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;

/**
 * 获取平台支付信息
 */
class PayInfoSubscriber extends HttpCallback<YlYsfInfo> {

    final AccountPresenter presenter;
    final String mobile;

    PayInfoSubscriber(AccountPresenter presenter, String mobile) {
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    protected void onSuccess(YlYsfInfo data) {
        presenter.view.showYsfInfo(data, mobile);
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

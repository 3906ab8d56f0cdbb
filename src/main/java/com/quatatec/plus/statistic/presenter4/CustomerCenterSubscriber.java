/*
 * Callback for the customer-center request. Success passes the CustomerCenterBean to the
 * AccountPresenter's view, and failure toasts the message. When the request finishes it calls
 * presenter.onStart(), while the start hook does nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

/**
 * 用户中心
 */
class CustomerCenterSubscriber extends HttpCallback<CustomerCenterBean> {

    final AccountPresenter presenter;

    CustomerCenterSubscriber(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CustomerCenterBean response) {
        presenter.view.showCustomerCenter(response);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
        presenter.onStart();
    }

    @Override
    public void onRequestStart() {
    }
}

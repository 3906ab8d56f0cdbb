/*
 * Passes a customer home page reply to UserBlackPresenter's view and shows the server's error text
 * as a toast on failure; start and finish do nothing.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerDetailCallback extends HttpCallback<CustomerHomeBean> {
    final UserBlackPresenter presenter;

    CustomerDetailCallback(UserBlackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(CustomerHomeBean value) {
        presenter.view.showCustomerHome(value);
    }

    @Override
    protected void onFailure(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onRequestStart() {

    }
}

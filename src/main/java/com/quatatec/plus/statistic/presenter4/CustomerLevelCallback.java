/*
 * Loads customer-level data for an ApplyPresenter: onStart shows loading, onFinish calls the
 * presenter's onStart, success passes the bean to showCustomerLevel and failure toasts the
 * message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CustomerLevelContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

class CustomerLevelCallback extends HttpCallback<CustomerLevelBean> {
    final ApplyPresenter presenter;

    CustomerLevelCallback(ApplyPresenter applyPresenter) {
        this.presenter = applyPresenter;
    }

    @Override
    public void onStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onFinish() {
        // Pairs with showLoading in onStart, the same pairing the other loading callbacks in this
        // package use.
        this.presenter.onStart();
    }

    @Override
    protected void onSuccess(CustomerLevelBean customerLevelBean) {
        this.presenter.view.showCustomerLevel(customerLevelBean);
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }
}

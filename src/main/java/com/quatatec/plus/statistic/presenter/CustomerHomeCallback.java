/*
 * Delivers the customer-service home data to the CustomerInfoPresenter's view on success and shows
 * any error message as a toast; the request start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.CustomerServiceContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeCallback extends HttpCallback<CustomerHomeBean> {
    final CustomerInfoPresenter presenter;

    CustomerHomeCallback(CustomerInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CustomerHomeBean bean) {
        // The bean is forwarded without a null check.
        presenter.view.showCustomerService(bean);
    }

    @Override
    protected void onError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}

/*
 * Handles the customer-home response for a HomeSearchPresenter: a successful result goes straight
 * to the presenter's view, and an error message is shown as a toast. Start and finish events are
 * overridden with empty bodies.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeSubscriber extends HttpCallback<CustomerHomeBean> {

    final HomeSearchPresenter presenter;

    CustomerHomeSubscriber(HomeSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CustomerHomeBean result) {
        // The view is read through the presenter when the response arrives, so it must be set by
        // then.
        presenter.view.showCustomerHome(result);
    }

    @Override
    protected void onError(String e) {
        ToastUtils.showToast(e);
    }

    @Override
    protected void onStart() {

    }

    @Override
    public void onFinish() {

    }
}

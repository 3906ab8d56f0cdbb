/*
 * Stores a fetched customer-center record in AuthSession for HomePresenter2, and shows nothing to
 * the user. Every hook except onSuccess is overridden empty, without calling super.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

class CustomerCenterSubscriber extends HttpCallback<CustomerCenterBean> {
    final HomePresenter2 presenter;

    @Override
    public void onRequestEnd() {
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    CustomerCenterSubscriber(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    protected void onSuccess(CustomerCenterBean customerCenterBean) {
        // A null body is ignored; otherwise the bean is stored first and is then used to update
        // the session user.
        if (customerCenterBean != null) {
            AuthSession.setCustomerCenterBean(customerCenterBean);
            AuthSession.updateUserFromCustomer(customerCenterBean);
        }
    }

    @Override
    protected void onRequestStart() {
    }
}

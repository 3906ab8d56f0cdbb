/*
 * Handles the customer-center answer for RedPointPresenter. On success it stores the bean in
 * AuthSession, shows the red points, updates the session user from the bean, and then asks the
 * presenter to load user details for the id given at construction.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

class CustomerCenterSubscriber2 extends HttpCallback<CustomerCenterBean> {
    final RedPointPresenter presenter;
    final Long userId;

    CustomerCenterSubscriber2(RedPointPresenter redPointPresenter, Long l) {
        this.presenter = redPointPresenter;
        this.userId = l;
    }

    @Override
    protected void onSuccess(CustomerCenterBean customerCenterBean) {
        AuthSession.setCustomerCenterBean(customerCenterBean);
        this.presenter.view.showRedPointCustomer(customerCenterBean);
        AuthSession.updateUserFromCustomer(customerCenterBean);
        // The id becomes text by concatenation, so 42L is sent as "42" and a null userId as
        // "null".
        this.presenter.loadUserDetail("" + this.userId);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
        // The presenter's onStart is called once the request ends; nothing is shown when it
        // starts.
        this.presenter.onStart();
    }
}

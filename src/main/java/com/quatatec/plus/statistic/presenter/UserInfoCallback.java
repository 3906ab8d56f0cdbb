/*
 * Shows a customer's user info in CustomerPresenter's view, then chains queryCustomerInfo for the
 * customerId the callback was built with. This is the same follow-up CustomerHomeCallback2 makes
 * after home data. An error only shows a toast and ends the chain.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.UserInfoBean;

class UserInfoCallback extends HttpCallback<UserInfoBean> {
    final String customerId;
    final CustomerPresenter presenter;

    UserInfoCallback(CustomerPresenter customerPresenter, String str) {
        this.presenter = customerPresenter;
        this.customerId = str;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(UserInfoBean userInfoBean) {
        this.presenter.view.showUserInfo(userInfoBean);
        this.presenter.queryCustomerInfo(this.customerId);
    }
}

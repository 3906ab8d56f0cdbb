/*
 * Handles the level-update response for LevelPresenter: it shows a loading state when the request
 * starts, passes the CustomerLevelBean to the view on success, and turns errors into toasts.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CustomerLevelUpdateContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

class CustomerLevelCallback2 extends HttpCallback<CustomerLevelBean> {
    final LevelPresenter presenter;

    CustomerLevelCallback2(LevelPresenter levelPresenter) {
        this.presenter = levelPresenter;
    }

    @Override
    public void onRequestStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(CustomerLevelBean customerLevelBean) {
        this.presenter.view.showLevelUpdate(customerLevelBean);
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
        // Calls presenter.onStart() when the request ends, pairing with the showLoading call in
        // onRequestStart.
        this.presenter.onStart();
    }
}

/*
 * Callback for a third-party bind request from BindPhonePresenter. On success it calls
 * resetUserInfo with the phone and code captured at construction. On error it shows the message
 * and code. onStart defers to the presenter, and onFinish hides the loading indicator.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserInfoContract;
import com.cybetra.yami.common.http.HttpCallback;

class ThirdPartyBindCallback extends HttpCallback {
    final String phone;
    final String code;
    final BindPhonePresenter presenter;

    ThirdPartyBindCallback(BindPhonePresenter presenter, String phone, String code) {
        this.presenter = presenter;
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected void onSuccess(Object data) {
        presenter.resetUserInfo(phone, code);
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        presenter.view
                .showUserStatus(errorMsg, errorCode);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }
}

/*
 * Handles a phone-binding reply for BindPhonePresenter. On success the view is shown the phone
 * number captured at construction. On error the view first gets the captured code and then the
 * error message and code. onStart defers to the presenter, and onFinish hides its loading
 * indicator.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserInfoContract;
import com.cybetra.yami.common.http.HttpCallback;

class BindPhoneCallback extends HttpCallback {
    final String phone;
    final String code;
    final BindPhonePresenter presenter;

    BindPhoneCallback(BindPhonePresenter presenter, String phone, String code) {
        this.presenter = presenter;
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected void onSuccess(Object data) {
        presenter.view
                .showUserNotice(phone);
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        presenter.view
                .showUserSign(code);
        presenter.view
                .showUserStatus(errorMsg, errorCode);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }
}

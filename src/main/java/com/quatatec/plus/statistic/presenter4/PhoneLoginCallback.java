/*
 * The first step of the phone flow. A successful login returns a customerId, which is stored on
 * the presenter. It is then passed to registerWithPhoneCode with the saved phone and code and user
 * type 1. A failure shows its message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

class PhoneLoginCallback extends HttpCallback<UserIdBean> {
    final LoginPresenter presenter;
    final String phone;
    final String code;

    PhoneLoginCallback(LoginPresenter loginPresenter, String number, String verificationCode) {
        this.presenter = loginPresenter;
        this.phone = number;
        this.code = verificationCode;
    }

    @Override
    protected void onSuccess(UserIdBean result) {
        super.onSuccess(result);
        // Stored before the next call, so any later empty-id fallback in the presenter sees this
        // id.
        this.presenter.customerId = result.customerId;
        this.presenter.registerWithPhoneCode(this.phone, this.code, result.customerId, 1);
    }

    @Override
    protected void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
        ToastUtils.showToast(msg);
    }
}

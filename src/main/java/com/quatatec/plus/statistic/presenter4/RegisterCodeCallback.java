/*
 * Handles the reply to a phone-code registration for LoginPresenter. It starts and clears loading
 * through the presenter, and shows registration success unless the simuCheck emulator rule holds
 * it back. Failures become view errors and an event report.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

class RegisterCodeCallback extends HttpCallback<User> {
    final String customerId;
    final String inviteCode;
    final LoginPresenter presenter;

    RegisterCodeCallback(LoginPresenter loginPresenter, String userId, String code) {
        this.presenter = loginPresenter;
        this.customerId = userId;
        this.inviteCode = code;
    }

    @Override
    protected void onStart() {
        this.presenter.onStart();
    }

    @Override
    public void onFinish() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(User user) {
        // With simuCheck set, an emulator gets no success call at all. Without it, success is
        // always shown.
        if (user.simuCheck) {
            if (!DeviceUtils.isEmulator(this.presenter.context)) {
                this.presenter.view.showRegisterSuccess(user, "phone_code");
            }
        } else {
            this.presenter.view.showRegisterSuccess(user, "phone_code");
        }
    }

    @Override
    protected void onError(String msg, int code) {
        // showCodeError runs on every error, including 5100, before the branch below.
        this.presenter.view.showCodeError("phone_code", code);
        // Code 5100 sends a placeholder User holding only the stored customerId as
        // account-not-found and returns. That skips onRegisterFailed and the report.
        if (code == 5100) {
            User fakeUser = new User();
            fakeUser.customerId = this.customerId;
            this.presenter.view.showAccountNotFound(fakeUser, "account_register");
            return;
        }
        this.presenter.view.onRegisterFailed("phone_code", msg, code);
        if (!TextUtils.isEmpty(msg)) {
            UmengEventReporter.reportRegisterError(this.presenter.context, "code_register", msg, "", this.inviteCode);
        }
    }
}

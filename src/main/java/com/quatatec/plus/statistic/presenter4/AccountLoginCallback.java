/*
 * Handles the reply to a phone-code login for LoginPresenter. It starts and clears the presenter's
 * loading state, hands a successful user to the view, and turns failures into view errors and an
 * event report.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

class AccountLoginCallback extends HttpCallback<User> {
    final String customerId;
    final String inviteCode;
    final LoginPresenter presenter;

    AccountLoginCallback(LoginPresenter loginPresenter, String userId, String code) {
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
        // When the server sets simuCheck, success is shown only on a non-emulator device. On an
        // emulator the view gets no success call at all.
        if (user.simuCheck) {
            if (!DeviceUtils.isEmulator(this.presenter.context)) {
                this.presenter.view.showLoginSuccess(user, "account_login");
            }
        } else {
            this.presenter.view.showLoginSuccess(user, "account_login");
        }
    }

    @Override
    protected void onError(String msg, int code) {
        // Error code 5100 is answered with a placeholder User that holds only the stored
        // customerId, sent to the view as account-not-found. It returns early, so neither
        // showError nor the event report runs.
        if (code == 5100) {
            User fakeUser = new User();
            fakeUser.customerId = this.customerId;
            this.presenter.view.showAccountNotFound(fakeUser, "account_login");
            return;
        }
        this.presenter.view.showError("phone_code", msg, code);
        // Only non-empty messages are reported, together with the stored inviteCode field.
        if (!TextUtils.isEmpty(msg)) {
            UmengEventReporter.reportLoginError(this.presenter.context, "code_login", msg, "", this.inviteCode);
        }
    }
}

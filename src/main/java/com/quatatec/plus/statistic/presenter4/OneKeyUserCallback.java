/*
 * Finishes one-key login by acting on the User returned for a phone number. A REGISTER result
 * opens the bind flow and a LOGIN result opens the login flow, each tagged with its own source
 * string. On failure, code 5100 routes to the password step; any other failure shows the code
 * result and, when a message is present, reports the error with the phone number. Every hook first
 * checks that the presenter still has a view.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.LoginContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.ContextUtils;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

class OneKeyUserCallback extends HttpCallback<User> {
    final OneKeyLoginPresenter presenter;
    final String phoneNum;

    OneKeyUserCallback(OneKeyLoginPresenter oneKeyLoginPresenter, String str) {
        this.presenter = oneKeyLoginPresenter;
        this.phoneNum = str;
    }

    @Override
    public void onRequestStart() {
        if (this.presenter.view != null) {
            this.presenter.view.showRegisterResult("", false);
        }
    }

    @Override
    protected void onSuccess(User user) {
        if (user != null && this.presenter.view != null) {
            boolean simuCheck = user.simuCheck;
            // When simuCheck is set, the same REGISTER or LOGIN branch runs only if the
            // presenter's context is still available; otherwise no screen opens. A loginOrRegister
            // value other than these two opens nothing in either branch.
            if (simuCheck) {
                if (!ContextUtils.isUnavailable(this.presenter.context)) {
                    if ("REGISTER".equals(user.loginOrRegister)) {
                        this.presenter.view.showUserBind(user, true, "thirdparty_onekey_register");
                    } else if ("LOGIN".equals(user.loginOrRegister)) {
                        this.presenter.view.showUserLogin(user, true, "thirdparty_onekey_login");
                    }
                }
            } else if ("REGISTER".equals(user.loginOrRegister)) {
                this.presenter.view.showUserBind(user, true, "thirdparty_onekey_register");
            } else if ("LOGIN".equals(user.loginOrRegister)) {
                this.presenter.view.showUserLogin(user, true, "thirdparty_onekey_login");
            }
        }
    }

    @Override
    protected void onFailure(String str, int i) {
        if (this.presenter.view != null) {
            if (i == 5100) {
                // Code 5100 returns early, so it is neither shown through showCodeResult nor
                // reported.
                this.presenter.view.showPasswordResult(this.presenter.customerId, "thirdparty_onekey_register");
                return;
            }
            this.presenter.view.showCodeResult(str, i);
            if (!TextUtils.isEmpty(str)) {
                UmengEventReporter.reportLoginError(this.presenter.context, "quick_login_or_register", str, "", this.phoneNum);
            }
        }
    }

    @Override
    protected void onRequestEnd() {
        if (this.presenter.view != null) {
            this.presenter.view.onLoginTimeout();
            this.presenter.view.dismissLoading();
        }
    }
}

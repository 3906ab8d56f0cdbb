/*
 * Finishes a third-party login or bind request for the LoginPresenter. A returned User goes to the
 * view as a login or bind success, chosen by bindMode, with an extra emulator check when the
 * server sets simuCheck. Errors are reported to the view by provider. Code 5100 leads to a rebind
 * call instead of an error message, and other errors with a message are also sent to Umeng
 * analytics.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.LoginContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

/**
 * 第三方登录
 *
 */
class ThirdPartyLoginCallback3 extends HttpCallback<User> {

    final LoginPresenter presenter;
    final boolean bindMode;
    final String loginType;
    final String unionId;
    final String customerId;
    final String token;
    final String source;
    final String qqOpenId;

    ThirdPartyLoginCallback3(LoginPresenter presenter, boolean bindMode, String loginType, String unionId, String customerId, String token, String source, String qqOpenId) {
        this.presenter = presenter;
        this.bindMode = bindMode;
        this.loginType = loginType;
        this.unionId = unionId;
        this.customerId = customerId;
        this.token = token;
        this.source = source;
        this.qqOpenId = qqOpenId;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(User userInfo) {
        LoginContract.LoginCodeView view = presenter.view;
        // When simuCheck is set and the device is an emulator, neither success method is called,
        // so the view is not told of the login.
        if (userInfo.simuCheck) {
            if (!DeviceUtils.isEmulator(presenter.context)) {
                if (bindMode) {
                    view.onBindLoginSuccess(userInfo, loginType);

                } else {
                    view.onLoginSuccess(userInfo, loginType);

                }
            }
        } else {
            if (bindMode) {
                view.onBindLoginSuccess(userInfo, loginType);

            } else {
                view.onLoginSuccess(userInfo, loginType);

            }
        }
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        LoginContract.LoginCodeView view = presenter.view;
        view.reportLoginErrorCode(!TextUtils.isEmpty(unionId) ? "wechat" : "QQ", errorCode);
        // For 5100, a User holding only the captured customerId is built and passed with the
        // token. The view receives no other user data.
        if (errorCode == 5100) {
            User userInfo = new User();
            userInfo.customerId = customerId;
            view.onAccountNeedsRebind(userInfo, token);
        } else {
            view.showThirdPartyLoginError(TextUtils.isEmpty(unionId) ? "QQ" : "wechat", errorMsg, errorCode);
            if (!TextUtils.isEmpty(errorMsg)) {
                // The event name follows loginType. "thirdparty_wechat_register" reports with
                // unionId, and any other value reports as QQ with qqOpenId. Nothing is reported
                // when errorMsg is empty.
                if ("thirdparty_wechat_register".equals(loginType)) {
                    UmengEventReporter.reportRegisterError(presenter.context, "thirdparty_wechat_register", errorMsg, unionId, this.source);
                } else {
                    UmengEventReporter.reportRegisterError(presenter.context, "thirdparty_QQ_register", errorMsg, qqOpenId, this.source);
                }
            }
        }
    }

    @Override
    protected void onRequestEnd() {
        presenter.onStart();
    }

}

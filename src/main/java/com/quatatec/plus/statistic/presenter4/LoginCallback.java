/*
 * Handles a login reply for LoginPresenter, keeping the login type and third-party ids so the
 * outcome can be routed. A loading state is shown at start, and onStart is called on finish.
 * Success shows a toast and the logged-in view. Failure either starts the new-user flow or shows
 * and reports the error.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

class LoginCallback extends HttpCallback<User> {

    final String loginType;
    final LoginPresenter presenter;
    final String openId;
    final String qqOpenId;
    final String wechatUnionId;

    LoginCallback(LoginPresenter presenter, String loginType, String openId, String wechatUnionId, String qqOpenId) {
        this.presenter = presenter;
        this.loginType = loginType;
        this.openId = openId;
        this.wechatUnionId = wechatUnionId;
        this.qqOpenId = qqOpenId;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(User bean) {
        // When simuCheck is set and the device is detected as an emulator, neither the toast nor
        // showLoginSuccess runs, so the view gets no success call at all.
        if (bean.simuCheck) {
            if (!DeviceUtils.isEmulator(presenter.context)) {
                ToastUtils.showToast("登录成功");
                presenter.view.showLoginSuccess(bean, loginType);
            }
        } else {
            ToastUtils.showToast("登录成功");
            presenter.view.showLoginSuccess(bean, loginType);
        }
    }

    @Override
    protected void onFailure(String error, int code) {
        // Code 5100 builds a bare User whose customerId is the openId captured at construction and
        // passes it to showNewUser.
        if (code == 5100) {
            User bean = new User();
            bean.customerId = openId;
            presenter.view.showNewUser(bean, loginType);
        } else {
            // The provider label depends only on whether wechatUnionId is empty, not on loginType.
            presenter.view.showLoginError(TextUtils.isEmpty(wechatUnionId) ? "QQ" : "wechat", error, code);
            // An empty error is shown but not reported; the reported id is wechatUnionId for the
            // "thirdparty_wechat_login" type and qqOpenId for any other type.
            if (!TextUtils.isEmpty(error)) {
                if ("thirdparty_wechat_login".equals(loginType)) {
                    UmengEventReporter.reportLoginError(presenter.context, "thirdparty_wechat_login", error, wechatUnionId, "");
                } else {
                    UmengEventReporter.reportLoginError(presenter.context, "thirdparty_QQ_login", error, qqOpenId, "");
                }
            }
        }
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }

}

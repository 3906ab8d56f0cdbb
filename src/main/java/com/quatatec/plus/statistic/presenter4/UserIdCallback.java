/*
 * Looks up a customer id before a phone-code login. On success it stores bean.customerId on
 * LoginPresenter and calls loginWithPhoneCode with the mobile and code captured at construction.
 * On failure it toasts the error after the base handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

class UserIdCallback extends HttpCallback<UserIdBean> {

    final String code;

    final LoginPresenter presenter;

    final String mobile;

    UserIdCallback(LoginPresenter presenter, final String mobile, final String code) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    protected void onSuccess(UserIdBean bean) {
        super.onSuccess(bean);
        presenter.customerId = bean.customerId;
        presenter.loginWithPhoneCode(mobile, code, bean.customerId, 1);
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        ToastUtils.showToast(error);
    }

}

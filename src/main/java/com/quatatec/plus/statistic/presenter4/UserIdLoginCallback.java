/*
 * Runs the same id lookup but continues with loginThirdParty. Success stores bean.customerId on
 * LoginPresenter, then passes the mobile, the code and that stored id. Failure is toasted after
 * the base handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

class UserIdLoginCallback extends HttpCallback<UserIdBean> {

    final String code;

    final LoginPresenter presenter;

    final String mobile;

    UserIdLoginCallback(LoginPresenter presenter, final String mobile, final String code) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    protected void onSuccess(UserIdBean bean) {
        super.onSuccess(bean);
        presenter.customerId = bean.customerId;
        // customerId is read back from the presenter right after the assignment above, so it
        // equals bean.customerId.
        presenter.loginThirdParty(mobile, code, presenter.customerId, 1);
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        ToastUtils.showToast(error);
    }

}

/*
 * Callback for a check that returns a UserIdBean. After the base success handling it shows a
 * warning on the BindPhonePresenter's view for the userId captured at construction, not for
 * anything read from the response. On error it toasts the message after the base handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

/**
 * 校验手机号是否绑定账号
 */
class BindUserSubscriber extends HttpCallback<UserIdBean> {

    final BindPhonePresenter presenter;
    final String userId;

    BindUserSubscriber(BindPhonePresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    protected void onSuccess(UserIdBean data) {
        super.onSuccess(data);
        presenter.view.showUserWarning(userId);
    }

    @Override
    protected void onError(String data, int errorCode) {
        super.onError(data, errorCode);
        ToastUtils.showToast(data);
    }
}

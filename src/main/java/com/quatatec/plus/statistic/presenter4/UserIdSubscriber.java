/*
 * Callback for a user-id check. Success only runs the base handling, and an error runs the base
 * handling and then toasts the message, so the presenter's view is never touched.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

/**
 * 校验
 */
class UserIdSubscriber extends HttpCallback<UserIdBean> {

    final BindPhonePresenter presenter;

    UserIdSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserIdBean data) {
        super.onSuccess(data);
    }

    @Override
    protected void onError(String data, int errorCode) {
        super.onError(data, errorCode);
        ToastUtils.showToast(data);
    }
}

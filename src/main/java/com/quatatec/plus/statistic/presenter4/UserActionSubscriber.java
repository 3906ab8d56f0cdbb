/*
 * Handles the reply to UserInfoPresenter2.requestUserEdit, which is sent when a photo delete of
 * type 1 is confirmed. Success calls the view's onUserEditEnd and errors are shown as a toast.
 * onStart forwards to the presenter, and onFinish calls showLoading with false.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserEditContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class UserActionSubscriber extends HttpCallback {
    final UserInfoPresenter2 presenter;

    UserActionSubscriber(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object o) {
        presenter.view.onUserEditEnd();
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }
}

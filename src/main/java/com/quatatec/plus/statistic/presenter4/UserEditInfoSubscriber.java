/*
 * Receives the UserEditInfo returned by UserInfoPresenter2.removeUserEdit. On success the view
 * shows it first, and then saveUserInfo caches it and copies its fields into the session user.
 * Errors become a toast, onStart forwards to the presenter, and onFinish is empty, so showLoading
 * is not called here.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserEditContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserEditInfo;

class UserEditInfoSubscriber extends HttpCallback<UserEditInfo> {
    final UserInfoPresenter2 presenter;

    UserEditInfoSubscriber(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserEditInfo userEditInfo) {
        presenter.view.showUserEditInfo(userEditInfo);
        presenter.saveUserInfo(userEditInfo);
    }

    @Override
    protected void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }

    @Override
    public void onFinish() {
    }
}

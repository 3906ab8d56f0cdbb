/*
 * Handles the user-info request from UserInfoPresenter3, with loading on start and the presenter's
 * onStart on finish, and sends a success string to showResult. Every error shows its message as a
 * toast, and code 1404 also calls onLoadFinish on the view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.ShuMeiCodeContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class UserInfoCallback extends HttpCallback<String> {
    final UserInfoPresenter3 presenter;

    UserInfoCallback(UserInfoPresenter3 userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    @Override
    public void onStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onFinish() {
        this.presenter.onStart();
    }

    @Override
    protected void onSuccess(String str) {
        this.presenter.view.showResult(str);
    }

    @Override
    protected void onError(String str, int i) {
        ToastUtils.showToast(str);
        if (i == 1404) {
            this.presenter.view.onLoadFinish();
        }
    }
}

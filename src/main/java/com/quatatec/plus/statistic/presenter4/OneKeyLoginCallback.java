/*
 * Handles the first step of one-key login, in which the server returns a phone number. On success
 * with a non-empty number, the view is shown that number and OneKeyLoginPresenter.loginWithPhone
 * continues with it and the stored OneKeyLoginResult. Every hook first checks that the presenter
 * still has a view, so a detached view stops the chain here.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.LoginContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;
import com.cybetra.yami.ui.user.bean.PhoneBean;

class OneKeyLoginCallback extends HttpCallback<PhoneBean> {
    final OneKeyLoginPresenter presenter;
    final OneKeyLoginResult result;

    OneKeyLoginCallback(OneKeyLoginPresenter oneKeyLoginPresenter, OneKeyLoginResult oneKeyLoginResult) {
        this.presenter = oneKeyLoginPresenter;
        this.result = oneKeyLoginResult;
    }

    @Override
    public void onRequestStart() {
        if (this.presenter.view != null) {
            this.presenter.view.showRegisterResult("", false);
        }
    }

    @Override
    protected void onSuccess(PhoneBean phoneBean) {
        if (!TextUtils.isEmpty(phoneBean.phoneNum)) {
            if (this.presenter.view != null) {
                this.presenter.view.showVerifyResult(phoneBean.phoneNum);
                this.presenter.loginWithPhone(phoneBean.phoneNum, this.result);
            }
        }
    }

    @Override
    protected void onFailure(String str, int i) {
        if (this.presenter.view != null) {
            // A failure here shows no toast; the view's onLoginStart is called instead.
            this.presenter.view.onLoginStart();
        }
    }

    @Override
    protected void onRequestEnd() {
        if (this.presenter.view != null) {
            this.presenter.view.dismissLoading();
        }
    }
}

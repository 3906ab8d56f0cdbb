/*
 * Carries a full set of registration data through a text check and then starts third-party
 * registration on the LoginPresenter. onSuccess and onFailure make the same call with the same
 * captured values, so the check outcome never stops registration. Only success is logged.
 */
package com.quatatec.plus.statistic.presenter4;

import android.util.Log;

import com.quatatec.plus.statistic.callback.CheckTextCallback;

/**
 * 文本校验回调
 *
 */

class LoginCodeCallback implements CheckTextCallback {
    final LoginPresenter presenter;
    final String account;
    final String password;
    final String areaCode;
    final String phone;
    final String smsCode;
    final String token;
    final String deviceId;
    final boolean isAgreed;
    final String source;
    final int loginType;

    /**
     * Every value is captured here so it can be passed unchanged to registerWithThirdParty once
     * the check answers.
     */
    LoginCodeCallback(LoginPresenter presenter, String account, String password, String areaCode, String phone, String smsCode, String token, String deviceId, boolean isAgreed, String source, int loginType) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
        this.areaCode = areaCode;
        this.phone = phone;
        this.smsCode = smsCode;
        this.token = token;
        this.deviceId = deviceId;
        this.isAgreed = isAgreed;
        this.source = source;
        this.loginType = loginType;
    }

    @Override
    public void onSuccess() {
        Log.i("LoginCodePresenter", "checkText()->succeed()");
        presenter.registerWithThirdParty(account, password, areaCode, phone, smsCode, token, deviceId, isAgreed, source, loginType);
    }

    @Override
    public void onFailure(int code, String errorMessage, String answerData) {
        // The code, message and answer data are not used; registration goes ahead as on success.
        presenter.registerWithThirdParty(account, password, areaCode, phone, smsCode, token, deviceId, isAgreed, source, loginType);
    }
}

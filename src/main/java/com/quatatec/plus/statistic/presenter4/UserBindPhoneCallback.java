/*
 * Callback that holds every registration field while a text check runs, then continues third-party
 * registration. onSuccess and onFailure both call presenter.registerThirdParty with the same
 * stored values, so the outcome of the check only decides whether a log line is written.
 */
package com.quatatec.plus.statistic.presenter4;

import android.util.Log;

import com.quatatec.plus.statistic.callback.CheckTextCallback;

/**
 * 文本校验结束后继续绑定手机号
 */
class UserBindPhoneCallback implements CheckTextCallback {

    /**
     * All ten values are captured at construction and passed back in this order, which has to
     * match registerThirdParty's parameter order because most of them are Strings.
     */
    final BindPhonePresenter presenter;
    final String mobile;
    final String code;
    final String nickname;
    final String sex;
    final String birthday;
    final String avatar;
    final String signature;
    final boolean autoUpdate;
    final String verifyCode;
    final int countryId;

    UserBindPhoneCallback(BindPhonePresenter presenter, String mobile, String code, String nickname, String sex, String birthday, String avatar, String signature, boolean autoUpdate, String verifyCode, int countryId) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.code = code;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
        this.avatar = avatar;
        this.signature = signature;
        this.autoUpdate = autoUpdate;
        this.verifyCode = verifyCode;
        this.countryId = countryId;
    }

    @Override
    public void onFailure(int i, String data, String url) {
        presenter.registerThirdParty(mobile, code, nickname, sex, birthday, avatar, signature, autoUpdate, verifyCode, countryId);
    }

    @Override
    public void onSuccess() {
        Log.i("UserBindPhonePresenter", "checkText()->succeed()");
        presenter.registerThirdParty(mobile, code, nickname, sex, birthday, avatar, signature, autoUpdate, verifyCode, countryId);
    }
}

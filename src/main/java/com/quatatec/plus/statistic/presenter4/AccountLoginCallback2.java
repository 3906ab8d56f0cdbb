/*
 * Handles the server reply for a third-party account lookup and moves on to binding that account.
 * On success it records the returned customerId on the shared LoginPresenter, then calls
 * bindThirdPartyAccount with the login data captured at construction. On error it reports to the
 * view and shows a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

/**
 * 第三方登录回调
 *
 */

class AccountLoginCallback2 extends HttpCallback<UserIdBean> {
    final LoginPresenter presenter;
    final String accessToken;
    final String openId;
    final String unionId;
    final String nickname;
    final String avatarUrl;
    final String inviteCode;
    final String source;
    final boolean isBind;
    final int loginType;

    AccountLoginCallback2(LoginPresenter presenter, String accessToken, String openId, String unionId, String nickname, String avatarUrl, String inviteCode, String source, boolean isBind, int loginType) {
        this.presenter = presenter;
        this.accessToken = accessToken;
        this.openId = openId;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.inviteCode = inviteCode;
        this.source = source;
        this.isBind = isBind;
        this.loginType = loginType;
    }

    @Override
    protected void onSuccess(UserIdBean userIdBean) {
        super.onSuccess(userIdBean);
        // This is stored first because presenter.customerId is read back as one of the arguments
        // of the next call.
        presenter.customerId = userIdBean.customerId;
        presenter.bindThirdPartyAccount(userIdBean.customerId, accessToken, openId, unionId, nickname, avatarUrl, inviteCode, source, accessToken, isBind, presenter.customerId, loginType);
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        super.onError(errorMsg, errorCode);
        // The provider label is "wechat" whenever unionId is non-empty and "QQ" otherwise. For
        // example, a null or empty unionId gives "QQ".
        presenter.view.showThirdPartyLoginError(!TextUtils.isEmpty(unionId) ? "wechat" : "QQ", errorMsg, errorCode);
        ToastUtils.showToast(errorMsg);
    }
}

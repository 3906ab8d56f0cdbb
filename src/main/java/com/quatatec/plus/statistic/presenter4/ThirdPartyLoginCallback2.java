/*
 * Handles the reply to a third-party login from BindPhonePresenter. On success it first calls
 * checkUserInfo with the user's phone and customer id, then shows the saved user along with the
 * login type. On error it always shows the message and code, and it also reports a login error
 * when the message is non-empty. A loginType of "thirdparty_wechat_login" reports with openId, and
 * any other type, including null, reports under "thirdparty_QQ_login" with unionId.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.UserInfoContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

class ThirdPartyLoginCallback2 extends HttpCallback<User> {
    // 登录
    final String loginType;
    final String openId;
    final String unionId;
    final BindPhonePresenter presenter;

    ThirdPartyLoginCallback2(BindPhonePresenter presenter, String loginType, String openId, String unionId) {
        this.presenter = presenter;
        this.loginType = loginType;
        this.openId = openId;
        this.unionId = unionId;
    }

    @Override
    protected void onSuccess(User data) {
        presenter.checkUserInfo(data.phone, data.customerId, "");
        presenter.view
                .showUserSaved(data, loginType);
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        presenter.view
                .showUserCode(errorMsg, errorCode);
        // An empty or null message skips the report, but the view has already been updated above.
        if (!TextUtils.isEmpty(errorMsg)) {
            if ("thirdparty_wechat_login"
                    .equals(loginType)) {
                UmengEventReporter
                        .reportLoginError(presenter.context,
                                "thirdparty_wechat_login",
                                errorMsg, openId, "");
            } else {
                UmengEventReporter
                        .reportLoginError(presenter.context,
                                "thirdparty_QQ_login",
                                errorMsg, unionId, "");
            }
        }
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }
}

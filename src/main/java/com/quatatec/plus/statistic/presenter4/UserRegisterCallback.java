/*
 * Handles the reply to a register or login request from BindPhonePresenter, using the third-party
 * type, tip text and ids given at construction. On success, isRegister picks between showUserSaved
 * and showUserDetail. On error, code 5100 shows the stored tip. Any other code shows the status
 * and may report a register error tagged by the third-party type.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.UserInfoContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.user.bean.User;

class UserRegisterCallback extends HttpCallback<User> {
    final String thirdPartyType;
    final String tipTitle;
    final String tipMessage;
    final boolean isRegister;
    final BindPhonePresenter presenter;
    /**
     * This field holds the constructor's openId parameter, while the other id arrives separately
     * as qqOpenId.
     */
    final String wechatOpenId;
    final String qqOpenId;
    final String unionId;

    UserRegisterCallback(BindPhonePresenter presenter, boolean isRegister,
                         String thirdPartyType, String tipTitle, String tipMessage,
                         String openId, String unionId, String qqOpenId) {
        this.presenter = presenter;
        this.isRegister = isRegister;
        this.thirdPartyType = thirdPartyType;
        this.tipTitle = tipTitle;
        this.tipMessage = tipMessage;
        this.wechatOpenId = openId;
        this.unionId = unionId;
        this.qqOpenId = qqOpenId;
    }

    @Override
    protected void onSuccess(User data) {
        // When simuCheck is set and DeviceUtils reports an emulator, neither view method is
        // called. For example, simuCheck true on an emulator shows nothing, while simuCheck false
        // always reaches the isRegister branch.
        if (data.simuCheck) {
            if (!DeviceUtils.isEmulator(presenter.context)) {
                if (isRegister) {
                    presenter.view
                            .showUserSaved(data, thirdPartyType);
                } else {
                    presenter.view
                            .showUserDetail(data, thirdPartyType);
                }
            }
        } else {
            if (isRegister) {
                presenter.view
                        .showUserSaved(data, thirdPartyType);
            } else {
                presenter.view
                        .showUserDetail(data, thirdPartyType);
            }
        }
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        // For code 5100 the tipTitle and tipMessage captured at construction are shown instead of
        // the server message, and no error is reported.
        if (errorCode == 5100) {
            presenter.view
                    .showUserTip(tipTitle, tipMessage);
        } else {
            presenter.view
                    .showUserStatus(errorMsg, errorCode);

            if (!TextUtils.isEmpty(errorMsg)) {
                // Only the exact string "thirdparty_wechat_register" uses wechatOpenId. Any other
                // type, including null, reports as "thirdparty_QQ_register" with qqOpenId.
                if ("thirdparty_wechat_register"
                        .equals(thirdPartyType)) {
                    UmengEventReporter
                            .reportRegisterError(presenter.context,
                                    "thirdparty_wechat_register",
                                    errorMsg, wechatOpenId, unionId);
                } else {
                    UmengEventReporter
                            .reportRegisterError(presenter.context,
                                    "thirdparty_QQ_register",
                                    errorMsg, qqOpenId, unionId);
                }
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

/*
 * Handles the login device probe started by OneKeyLoginPresenter.modifyPassword and picks the next
 * step from the reply's remark. Remark "0" opens the authentication screen from the current
 * activity, and remark "1" registers the account through the presenter with the same open IDs. At
 * request start it reports an empty register result. At finish it ends the login request on the
 * view if a view is still attached.
 */
package com.quatatec.plus.statistic.presenter4;

import android.app.Activity;
import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.app.ActivityHolder;
import com.cybetra.yami.ui.user.activity.AuthenticationActivity;
import com.cybetra.yami.ui.user.bean.LoginDeviceProbing;

class DeviceProbeObserver extends HttpCallback<LoginDeviceProbing> {
    final OneKeyLoginPresenter presenter;
    final String wechatOpenId;
    final String qqOpenId;

    DeviceProbeObserver(OneKeyLoginPresenter oneKeyLoginPresenter, String wechatOpenId, String qqOpenId) {
        this.presenter = oneKeyLoginPresenter;
        this.wechatOpenId = wechatOpenId;
        this.qqOpenId = qqOpenId;
    }

    @Override
    public void onRequestStart() {
        presenter.view.showRegisterResult("", false);
    }

    @Override
    protected void onSuccess(LoginDeviceProbing loginDeviceProbing) {
        if (loginDeviceProbing.remark.equals("0")) {
            // A non-empty WeChat open ID takes priority and gives auth type 2 with that ID;
            // otherwise the auth type is 3 and the QQ open ID is used.
            int autoType = !TextUtils.isEmpty(wechatOpenId) ? 2 : 3;
            String openID = !TextUtils.isEmpty(wechatOpenId) ? wechatOpenId : qqOpenId;
            Activity curretActivity = ActivityHolder.getInstance().getActivity();
            if (curretActivity != null) {
                AuthenticationActivity.start(curretActivity, autoType, loginDeviceProbing.phone, openID, loginDeviceProbing.customerId);
            }

        } else if (loginDeviceProbing.remark.equals("1")) {
            presenter.registerAccount(wechatOpenId, qqOpenId);
        }
    }

    @Override
    protected void onFailure(String message, int code) {
        // Codes -1, -4 and -5 only produce a toast; any other code is also passed to the view
        // while one is attached.
        if (code != -1 && code != -4 && code != -5 && presenter.view != null) {
            presenter.view.showCodeResult(message, code);
        }
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFinish() {
        if (presenter.view != null) {
            presenter.view.onLoginRequestEnd();
        }
    }
}

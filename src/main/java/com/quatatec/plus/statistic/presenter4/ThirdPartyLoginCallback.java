/*
 * Probes a third-party login for LoginPresenter and branches on the remark field of the reply.
 * Remark "0" opens AuthenticationActivity, and remark "1" continues with loginByOpenId. Any other
 * remark does nothing more. Loading is shown at start, and onStart is called on finish.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.activity.AuthenticationActivity;
import com.cybetra.yami.ui.user.bean.LoginDeviceProbing;

class ThirdPartyLoginCallback extends HttpCallback<LoginDeviceProbing> {

    final LoginPresenter presenter;

    final String qqOpenId;

    final String wechatOpenId;

    ThirdPartyLoginCallback(LoginPresenter presenter, String wechatOpenId, String qqOpenId) {
        this.presenter = presenter;
        this.wechatOpenId = wechatOpenId;
        this.qqOpenId = qqOpenId;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(LoginDeviceProbing bean) {
        if (bean.remark.equals("0")) {
            // A non-empty wechatOpenId picks type 2 and that id; otherwise the type is 3 with
            // qqOpenId. For example, wechatOpenId "" and qqOpenId "q1" give type 3 and "q1".
            int type = !TextUtils.isEmpty(wechatOpenId) ? 2 : 3;
            String openId = !TextUtils.isEmpty(wechatOpenId) ? wechatOpenId : qqOpenId;
            AuthenticationActivity.start(presenter.context, type, bean.phone, openId, bean.customerId);
        } else if (bean.remark.equals("1")) {
            presenter.loginByOpenId(wechatOpenId, qqOpenId);
        }
    }

    @Override
    protected void onFailure(String error, int code) {
        presenter.view.showLoginError(TextUtils.isEmpty(wechatOpenId) ? "QQ" : "wechat", error, code);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }

}

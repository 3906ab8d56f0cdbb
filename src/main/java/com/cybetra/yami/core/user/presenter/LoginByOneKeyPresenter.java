/*
 * Sends the one-key login page's requests and forwards each answer to the attached view. Phone
 * register, phone login and both third-party logins share LoginAnswer, which routes success to
 * registerSuccess or loginSuccess by a flag and tags it with a login-type string; failures go to
 * loginError. The WeChat token request and the platform check use their own callbacks. setView
 * must run first, because every callback drops its answer while no view is attached.
 */
package com.cybetra.yami.core.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.core.user.contract.LoginByOneKeyContract;
import com.cybetra.yami.ui.home.bean.LoginWxBean;
import com.cybetra.yami.ui.user.bean.User;
import com.quatatec.plus.statistic.request.RequestFactory;

import java.util.HashMap;

/**
 * The one-key login page's requests, the same the code login sends (RequestFactory's quick
 * register-or-login, the account check of queryUserInfo): the answers go to the page.
 */
public class LoginByOneKeyPresenter extends BasePresenter<LoginByOneKeyContract.View> {

    public void setView(LoginByOneKeyContract.View view) {
        attachView(view);
    }

    public void mobileRegister(String phone, String code, String inviteCode, int check) {
        // Register is the only path built with register=true, so it alone reaches registerSuccess,
        // tagged "account_register".
        subscribe(RequestFactory.phoneCodeRegister(context, phone, code, inviteCode, check), new LoginAnswer("account_register", true));
    }

    public void mobileLogin(String phone, String code, String inviteCode, int check) {
        subscribe(RequestFactory.phoneCodeLogin(context, phone, code, inviteCode, check), new LoginAnswer("account_login", false));
    }

    public void otherLogin(String qqOpenid, String wxOpenid, String inviteCode, int check) {
        // RequestFactory takes the WeChat id before the QQ id, the reverse of this method's
        // parameter order.
        subscribe(RequestFactory.thirdPartyLogin(context, wxOpenid, qqOpenid, inviteCode, check), new LoginAnswer("third_login", false));
    }

    /** The login with the platform's ids (the request carries the device id itself). */
    public void thirdPartyLogin(String qqId, String wxId, String deviceId) {
        // Uses a fixed empty invite code and check value 2, and the same WeChat-before-QQ order as
        // otherLogin.
        subscribe(RequestFactory.thirdPartyLogin(context, wxId, qqId, "", 2), new LoginAnswer("third_login", false));
    }

    /** WeChat's answer to its auth code: the user's openid, unionid, name and picture. */
    public void getWxAccessToken(String openid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("openid", openid);
        subscribe(HttpClientManager.getApiF().getWxAccessToken(HttpClientManager.toRequestBody(map)), new HttpCallback<LoginWxBean>() {
            @Override
            protected void onSuccess(LoginWxBean bean) {
                // A null body is dropped without calling loginError, so the page hears nothing in
                // that case.
                if (view != null && bean != null) view.wxLogin(bean);
            }

            @Override
            protected void onFailure(String msg, int code) {
                if (view != null) view.loginError(msg, code);
            }
        });
    }

    /** Whether the platform account is known ("0": not yet, its phone is bound first). */
    public void checkPlatform(final int type, final String wxId, final String qqId, final String name, final String headurl, final String unionid) {
        // Only the WeChat and QQ ids are filled in; the other string arguments are empty and the
        // last argument is fixed at 10. The type parameter is not sent.
        subscribe(HttpClientManager.getApiF().queryUserInfo("", wxId, qqId, "", "", 10), new HttpCallback<String>() {
            @Override
            protected void onSuccess(String datastr) {
                // The answer string is handed over unparsed, together with the captured arguments,
                // so the view knows which platform and profile the answer belongs to.
                if (view != null) view.checkPlatformSuccess(type, datastr, wxId, qqId, name, headurl, unionid);
            }

            @Override
            protected void onFailure(String msg, int code) {
                if (view != null) view.loginError(msg, code);
            }
        });
    }

    private class LoginAnswer extends HttpCallback<User> {
        private final String loginType;
        private final boolean register;

        LoginAnswer(String loginType, boolean register) {
            this.loginType = loginType;
            this.register = register;
        }

        @Override
        protected void onSuccess(User user) {
            // An answer that arrives after the view is detached is discarded.
            if (view == null) {
                return;
            }
            if (register) {
                view.registerSuccess(user, loginType);
            } else {
                view.loginSuccess(user, loginType);
            }
        }

        @Override
        protected void onFailure(String msg, int code) {
            if (view != null) view.loginError(msg, code);
        }
    }
}

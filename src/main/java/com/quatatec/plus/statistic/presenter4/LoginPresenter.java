/*
 * Runs the login and registration flows: phone login, phone-code login and register, third-party
 * login, register and bind, and a risk check before binding. Each method builds a request,
 * subscribes it with a callback bound to this presenter, and that callback updates the view or
 * starts the next step. customerId is shared state: PhoneLoginCallback writes the server's id into
 * it, and several methods fall back to it when given an empty id or code.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.request.RequestFactory;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.LogUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.LoginCodeView> implements LoginContract.LoginCodePresenter {
    private static final String TAG = "LoginCodePresenter";
    /**
     * Assigned by PhoneLoginCallback from the login reply and stays null until something assigns
     * it. Several methods read it as the fallback whenever the id they were passed is empty.
     */
    String customerId;

    public void registerWithThirdParty(String tel, String wechatOpenId, String qqOpenId, String nickname, String imageUrl, String accessToken, String code, boolean isRegister, String registerCode, int type) {
        // Only whether wechatOpenId is empty picks the labels. A non-empty value selects the
        // wechat labels; otherwise the QQ labels are used, even if qqOpenId is empty too.
        String registerType = !TextUtils.isEmpty(wechatOpenId) ? "thirdparty_wechat_register" : "thirdparty_QQ_register";
        String platform = !TextUtils.isEmpty(wechatOpenId) ? "weixin" : "qq";
        this.view.showRegisterStart(!TextUtils.isEmpty(wechatOpenId) ? "wechat" : "QQ");
        subscribe(RequestFactory.thirdPartyRegister(this.context, tel, wechatOpenId, qqOpenId, nickname, imageUrl, accessToken, code, registerCode, type), new ThirdPartyLoginCallback3(this, isRegister, registerType, wechatOpenId, registerCode, platform, tel, qqOpenId));
    }

    public void loginThirdParty(String wechatUnionId, String qqOpenId, String code, int type) {
        String str;
        String loginType = !TextUtils.isEmpty(wechatUnionId) ? "thirdparty_wechat_login" : "thirdparty_QQ_login";
        this.view.showLoginStart(!TextUtils.isEmpty(wechatUnionId) ? "wechat" : "QQ");
        // For example, a code of "" or null falls back to customerId, so an id saved by an earlier
        // phone login is sent. The chosen value is also handed to LoginCallback.
        if (TextUtils.isEmpty(code)) {
            str = this.customerId;
        } else {
            str = code;
        }
        subscribe(RequestFactory.thirdPartyLogin(this.context, wechatUnionId, qqOpenId, str, type), new LoginCallback(this, loginType, str, wechatUnionId, qqOpenId));
    }

    @Override
    public void loginByPhone(String tel, String code) {
        // A phone-only login with both open ids sent empty. PhoneLoginCallback stores the returned
        // customerId and then calls registerWithPhoneCode.
        HashMap<String, String> request = new HashMap<>();
        request.put("tel", tel);
        request.put("wechatOpenId", "");
        request.put("qqOpenId", "");
        RequestBody body = HttpClientManager.toRequestBody(request);
        LogUtils.info("body=" + body);
        subscribe(HttpClientManager.getApiF().login(body), new PhoneLoginCallback(this, tel, code));
    }

    @Override
    public void loginByPhoneWithCode(String tel, String code) {
        HashMap<String, String> request = new HashMap<>();
        request.put("tel", tel);
        request.put("wechatOpenId", "");
        request.put("qqOpenId", "");
        RequestBody body = HttpClientManager.toRequestBody(request);
        LogUtils.info("body=" + body);
        // Sends the same request as loginByPhone, but the reply goes to UserIdCallback along with
        // tel and code.
        subscribe(HttpClientManager.getApiF().login(body), new UserIdCallback(this, tel, code));
    }

    @Override
    public void checkAccount(int isState, String openId, String openId2) {
        // Looks the user up by the two open ids, with the other lookup fields left empty. isState
        // is passed on to ReplyCallback.
        subscribe(HttpClientManager.getApiF().queryUserInfo("", openId, openId2, "", "", 10), new ReplyCallback(this, isState));
    }

    @Override
    public void loginByOpenId(String key, String secret) {
        if (!TextUtils.isEmpty(key)) {
        }
        HashMap<String, String> request = new HashMap<>();
        request.put("tel", "");
        request.put("wechatOpenId", key);
        request.put("qqOpenId", secret);
        subscribe(HttpClientManager.getApiF().login(HttpClientManager.toRequestBody(request)), new UserIdLoginCallback(this, key, secret));
    }

    @Override
    public void bindThirdParty(String openId, String openId2, String secret) {
        // openId2 comes before openId in the API call. ThirdPartyLoginCallback receives them in
        // the parameter order.
        subscribe(HttpClientManager.getApiF().bindThirdParty("", openId2, openId, "", secret, "10"), new ThirdPartyLoginCallback(this, openId, openId2));
    }

    @Override
    public void bindAccount(String key, String secret, String token) {
    }

    public void registerWithPhoneCode(String tel, String code, String registerCode, int userType) {
        String str;
        // An empty registerCode falls back to customerId. When PhoneLoginCallback calls this, it
        // passes the fresh customerId, so the fallback is not taken on that path.
        if (TextUtils.isEmpty(registerCode)) {
            str = this.customerId;
        } else {
            str = registerCode;
        }
        this.view.showRegisterStart("phone_code");
        // This request is built with this.activity rather than this.context. RegisterCodeCallback
        // receives the resolved id and tel.
        subscribe(RequestFactory.phoneCodeRegister(this.activity, tel, code, str, userType), new RegisterCodeCallback(this, str, tel));
    }

    public void loginWithPhoneCode(String tel, String code, String inviteCode, int inviteType) {
        String str;
        this.view.showLoginStart("phone_code");
        if (TextUtils.isEmpty(inviteCode)) {
            str = this.customerId;
        } else {
            str = inviteCode;
        }
        // AccountLoginCallback receives the resolved id and tel. Its onError puts the id into the
        // account-not-found placeholder.
        subscribe(RequestFactory.phoneCodeLogin(this.context, tel, code, str, inviteType), new AccountLoginCallback(this, str, tel));
    }

    public void bindThirdPartyAccount(String wechatOpenId, String qqOpenId, String nickname, String email, String openId, String registerCode, String inviteCode, String code, String productCode, boolean isLogin, String loginWay, int inviteType) {
        String str;
        if (TextUtils.isEmpty(loginWay)) {
            str = this.customerId;
        } else {
            str = loginWay;
        }
        // No login request is sent here. RiskControlManager first checks the resolved id against
        // productCode, and LoginCodeCallback carries all the other arguments on to the next step.
        RiskControlManager.getInstance().checkUser(str, productCode, "", new LoginCodeCallback(this, nickname, email, openId, registerCode, inviteCode, code, productCode, isLogin, str, inviteType));
    }

    public void loginWithThirdPartyIds(String tel, String wechatOpenId, String qqOpenId, String nickname, String email, String registerCode, String inviteCode, boolean isRegister, int registerType) {
        // All three ids are sent as given. AccountLoginCallback2 receives them together with the
        // profile fields and the register flags.
        HashMap<String, String> request = new HashMap<>();
        request.put("tel", tel);
        request.put("wechatOpenId", wechatOpenId);
        request.put("qqOpenId", qqOpenId);
        RequestBody body = HttpClientManager.toRequestBody(request);
        subscribe(HttpClientManager.getApiF().login(body), new AccountLoginCallback2(this, inviteCode, tel, wechatOpenId, qqOpenId, nickname, email, registerCode, isRegister, registerType));
    }

    @Override
    public void fetchUserInfo(String customerId2) {
        subscribe(HttpClientManager.getApiF().queryUserInfo(customerId2, "", "", "", "", 10), new SimpleStringCallback(this));
    }

    public void initLocation() {
        // Queues a PublicIpReporter bound to this presenter on the shared SerialExecutor instead
        // of running the lookup inline.
        SerialExecutor.getInstance().execute(new PublicIpReporter(this));
    }
}

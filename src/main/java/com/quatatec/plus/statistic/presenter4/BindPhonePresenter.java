/*
 * Drives third-party (WeChat or QQ) login, phone binding, registration and risk checks. Each
 * method builds one request, hands it to subscribe from BasePresenter, and passes a callback that
 * carries the arguments the next step needs, so the flow from one call to the next runs through
 * those callbacks rather than through fields. Wherever only one platform label is chosen, a
 * non-empty WeChat id wins over QQ. checkBindAccounts and saveUserProfile send the same
 * checkBindAccount body and differ only in the callback that receives the answer. The one mutable
 * field, phone, is read only by checkUserRisk.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.contract3.UserInfoContract;
import com.quatatec.plus.statistic.notification.DeviceIdProvider;
import com.quatatec.plus.statistic.request.RequestFactory;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.app.App;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 绑定手机号
 */
public class BindPhonePresenter extends BasePresenter<UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter {

    private static final String TAG = "UserBindPhonePresenter";
    /**
     * checkUserRisk uses this as the device id whenever its deviceId argument is empty.
     */
    String phone = "";

    /**
     * 用户信息
     */
    @Override
    public void requestUserInfo(String customerId) {
        // Uses the requestAccount call that bindUserAccount also uses, but fills only the customer
        // id; MessageSubscriber handles the answer.
        subscribe(HttpClientManager.getApiF().requestAccount(customerId, "", "", "", "", 10),
                new MessageSubscriber(this));
    }

    /**
     * 第三方登录
     *
     * @param wxOpenId
     * @param qqOpenId
     */
    @Override
    public void resetUserInfo(String wxOpenId, String qqOpenId) {
        // The label depends only on the WeChat id: any non-empty wxOpenId gives the WeChat event,
        // and every other case gives the QQ event, even when qqOpenId is empty too. For example,
        // ("w1", "q1") yields thirdparty_wechat_login and ("", "q1") yields thirdparty_QQ_login.
        String event = "";
        if (!TextUtils.isEmpty(wxOpenId)) {
            event = "thirdparty_wechat_login";
        } else {
            event = "thirdparty_QQ_login";
        }

        // The same fallback id fills two argument positions of thirdPartyLogin.
        String androidId = DeviceUtils.getFallbackDeviceId(App.getInstance());
        // The device id comes from DeviceIdProvider with the presenter's context, and the OS
        // version from Build.VERSION.RELEASE. The callback receives the chosen event label and
        // both ids.
        subscribe(HttpClientManager.getApiF().thirdPartyLogin("", wxOpenId, qqOpenId, "", "", "",
                DeviceIdProvider.getInstance().getDeviceId(context), "3", Build.VERSION.RELEASE,
                androidId, androidId, "3.4.1", "3.4.1"),
                new ThirdPartyLoginCallback2(this, event, wxOpenId, qqOpenId));
    }

    /**
     * 绑定账户
     *
     * @param phone
     * @param wxOpenId
     * @param qqOpenId
     */
    public void checkBindAccounts(String phone, String wxOpenId, String qqOpenId) {
        // All three keys are always sent, even when an id is empty, unlike submitUserInfo, which
        // leaves empty ids out.
        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);
        params.put("wechatOpenId", wxOpenId);
        params.put("qqOpenId", qqOpenId);
        final RequestBody body = HttpClientManager.toRequestBody(params);
        Log.i("test","body=" + body);
        // UserIdSubscriber receives the answer; saveUserProfile sends this same body with a
        // different callback.
        subscribe(HttpClientManager.getApiF().checkBindAccount(body),
                new UserIdSubscriber(this));
    }

    /**
     * 绑定账户
     *
     * @param customerId
     * @param phone
     * @param openId
     * @param orderName
     */
    @Override
    public void bindUserAccount(String customerId, String phone, String openId, String orderName) {
        /**
         * 调用绑定接口
         */
        subscribe(HttpClientManager.getApiF().requestAccount(customerId, phone, openId, orderName, "", 10),
                new BindCallbackSubscriber(this));

    }

    /**
     * 提交信息
     *
     * @param phone
     * @param wxOpenId
     * @param qqOpenId
     * @param code
     */
    @Override
    public void submitUserInfo(String phone, String wxOpenId, String qqOpenId, String code, String codeType) {
        // tel, verifyCode and codeType are always put, while an empty WeChat or QQ id is left out.
        // For example, wxOpenId "" and qqOpenId "q1" give the keys tel, qqOpenId, verifyCode and
        // codeType.
        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);
        if (!TextUtils.isEmpty(wxOpenId))
            params.put("wechatOpenId", wxOpenId);
        if (!TextUtils.isEmpty(qqOpenId))
            params.put("qqOpenId", qqOpenId);
        params.put("verifyCode", code);
        params.put("codeType", codeType);

        final RequestBody body = HttpClientManager.toRequestBody(params);
        // BindUserSubscriber is given the phone together with the presenter.
        subscribe(HttpClientManager.getApiF().bindPhone(body),
                new BindUserSubscriber(this, phone));
    }

    /**
     * 用户完善风控参数
     */
    @Override
    public void checkUserInfo(String customerId, String mobileNo, String verifyCode) {
        // RequestFactory.riskCheck builds the request from the presenter's context;
        // EmptyStringCallback handles the answer.
        subscribe(RequestFactory.riskCheck(context, customerId, mobileNo, verifyCode),
                new EmptyStringCallback(this));
    }

    /**
     * The WeChat id sets both labels for the callback. A non-empty wechatId gives
     * thirdparty_wechat_register and "weixin"; in every other case the labels are
     * thirdparty_QQ_register and "qq".
     */
    public void registerThirdParty(String mobileNo, String wechatId, String qqOpenId, String nickName, String gender, String birth, String headImg, boolean isRedEnvelope, String code, int registerType) {

        String wechatRegister = "";
        if (!TextUtils.isEmpty(wechatId)) {
            wechatRegister = "thirdparty_wechat_register";
        } else {
            wechatRegister = "thirdparty_QQ_register";
        }

        // This repeats the test above, so the register label and the platform always name the same
        // platform.
        String platform = "";
        if (!TextUtils.isEmpty(wechatId)) {
            platform = "weixin";
        } else {
            platform = "qq";
        }

        // isRedEnvelope is not part of the request; it only travels to UserRegisterCallback along
        // with the labels, the code and the ids.
        subscribe(RequestFactory.register(context, mobileNo, wechatId, qqOpenId, nickName, gender, birth, headImg, code, registerType),
                new UserRegisterCallback(
                        this, isRedEnvelope, wechatRegister, code, platform, wechatId, mobileNo, qqOpenId
                ));
    }

    @Override
    public void shareUserInfo(Context context, String customerId, String wechatOpenId, String qqOpenId) {
        // Only customerId and qqOpenId reach the request, and BindPhoneCallback keeps both.
        subscribe(HttpClientManager.getApiF().shareUser(customerId, qqOpenId),
                new BindPhoneCallback(this, qqOpenId, customerId));
    }

    @Override
    public void updateUserInfo(String customerId, String sex, String nickName, String avater, String birthDay) {
        // ThirdPartyBindCallback receives the new nick name and sex.
        subscribe(HttpClientManager.getApiF().updateUserInfo(customerId, sex, nickName, avater, birthDay),
                new ThirdPartyBindCallback(this, nickName, sex));
    }

    /**
     * 第三方登录用户注册/更新
     *
     * @param phone
     * @param wxOpenId
     * @param qqOpenId
     * @param nickName
     * @param gender
     * @param birth
     * @param headImg
     * @param isRedEnvelope
     */
    @Override
    public void saveUserProfile(String phone, String wxOpenId, String qqOpenId, String nickName, String gender, String birth, String headImg, boolean isRedEnvelope) {
        // Sends the same tel, wechatOpenId and qqOpenId body as checkBindAccounts. The profile
        // fields are not sent; they are handed to ThirdPartyRegisterCallback instead.
        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);
        params.put("wechatOpenId", wxOpenId);
        params.put("qqOpenId", qqOpenId);
        final RequestBody body = HttpClientManager.toRequestBody(params);
        Log.i("test","body=" + body);
        subscribe(HttpClientManager.getApiF().checkBindAccount(body),
                new ThirdPartyRegisterCallback(this, headImg, phone, wxOpenId, qqOpenId, nickName, gender, birth, isRedEnvelope));
    }

    /**
     * This risk check goes through RiskControlManager instead of subscribe. An empty deviceId
     * falls back to the phone field; otherwise the argument is used as given.
     */
    public void checkUserRisk(String customerId, String phone, String wxOpenId, String qqOpenId, String nickName, String gender, String birth, String headImg, String token, boolean isRedEnvelope, String deviceId, int type) {

        String finalDeviceId = "";

        if (TextUtils.isEmpty(deviceId)) {
            finalDeviceId = this.phone;
        } else {
            finalDeviceId = deviceId;
        }

        // The callback receives finalDeviceId, so it sees the same id that the check used.
        RiskControlManager.getInstance()
                .checkUser(finalDeviceId, token, "",
                        new UserBindPhoneCallback(this, wxOpenId, qqOpenId, nickName, gender, birth, headImg, token, isRedEnvelope, finalDeviceId, type));
    }
}

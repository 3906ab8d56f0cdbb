/*
 * Runs the login flows: one-key login by token, user lookup by phone, third-party login by WeChat
 * or QQ open ID, device probing and voice code verification. Each method subscribes one API call
 * with a callback class from this package. Several of those callbacks call back into this
 * presenter, which chains the flows: modifyPassword probes the device, DeviceProbeObserver may
 * call registerAccount, and ThirdPartyLoginObserver then stores customerId and calls
 * loginThirdParty.
 */
package com.quatatec.plus.statistic.presenter4;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.notification.DeviceIdProvider;
import com.quatatec.plus.statistic.request.RequestFactory;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OneKeyLoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {
    private static String TAG = "OneKeyLoginPresenter";
    /**
     * Shared login state. It stays null until something sets it, such as ThirdPartyLoginObserver
     * after a user ID reply. It is the fallback in loginThirdParty and is sent in
     * submitDeviceProbe.
     */
    String customerId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        activity = null;
        context = null;
    }

    // Lets the separate callback classes reach the private phone login
    static void startLoginWithPhone(OneKeyLoginPresenter presenter, String phone, OneKeyLoginResult result) {
        presenter.loginWithPhone(phone, result);
    }

    @Override
    public void verifyCode(int targetType, String loginType, String verifyCode) {
        // The code goes in the third argument, with empty strings and the number 10 in the other
        // slots; VoiceSendCallback gets the target type so it can route the reply.
        subscribe(HttpClientManager.getApiF().sendVoiceCode("", loginType, verifyCode, "", "", 10), new VoiceSendCallback(this, targetType));
    }

    @Override
    public void bindOneKeyLogin(OneKeyLoginResult oneKeyLoginResult) {
        oneKeyLogin(oneKeyLoginResult);
    }

    @Override
    public void registerAccount(String wechatOpenId, String qqOpenId) {
        HashMap<String, String> request = new HashMap<>();
        request.put("tel", "");
        request.put("wechatOpenId", wechatOpenId);
        request.put("qqOpenId", qqOpenId);
        RequestBody requestBody = HttpClientManager.toRequestBody(request);
        subscribe(HttpClientManager.getApiF().getUserId(requestBody),
                new ThirdPartyLoginObserver(this, wechatOpenId, qqOpenId));
    }

    @Override
    public void modifyPassword(String wechatOpenId, String qqOpenId, String accessToken) {
        subscribe(HttpClientManager.getApiF().probeLoginDevice("", qqOpenId, wechatOpenId, "", accessToken, "10"), new DeviceProbeObserver(this, wechatOpenId, qqOpenId));
    }

    public void loginThirdParty(String wechatOpenId, String qqOpenId, String customerId, int actionStatUserLogin) {
        // The login type label depends only on whether the WeChat open ID is empty, and a null or
        // empty customerId argument falls back to the field.
        String type = !TextUtils.isEmpty(wechatOpenId) ? "thirdparty_wechat_login" : "thirdparty_QQ_login";
        if (TextUtils.isEmpty(customerId)) customerId = this.customerId;
        subscribe(RequestFactory.buildLoginRequest(context, wechatOpenId, qqOpenId, customerId, actionStatUserLogin), new SimulationCheckObserver(this, type, customerId));

    }

    @Override
    public void oneKeyLogin(OneKeyLoginResult oneKeyLoginResult) {
        subscribe(HttpClientManager.getApiF().oneKeyLogin("APP_ID_PLACEHOLDER", "APP_KEY_PLACEHOLDER", oneKeyLoginResult.getToken()),
                new OneKeyLoginCallback(this, oneKeyLoginResult));
    }

    /**
     * The first parameter is sent as the tel field with empty open IDs, and UserIdCallback2
     * receives both the one-key result and that string.
     */
    void loginWithPhone(String oneKeyLoginResult, OneKeyLoginResult data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", oneKeyLoginResult);
        map.put("wechatOpenId", "");
        map.put("qqOpenId", "");
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        Log.i("test", "body=" + requestBody);
        subscribe(HttpClientManager.getApiF().getUserId(requestBody), new UserIdCallback2(this, data, oneKeyLoginResult));
    }

    public void submitDeviceProbe(OneKeyLoginResult oneKeyLoginResult, String operator, int actionUserLogin) {
        // Both device IDs are read before the call. If the provider throws, providerDeviceId stays
        // empty and the login request is still sent.
        final String deviceId = com.cybetra.yami.common.utils.DeviceUtils.getFallbackDeviceId(App.getInstance());
        String providerDeviceId = "";
        try {
            providerDeviceId = DeviceIdProvider.getInstance().getDeviceId(App.getInstance());
        } catch (Exception e) {
            //ignore;
        }

        // The argument order must match the API method exactly, because most arguments are plain
        // strings and a swap would still compile. this.customerId is sent as it is and may be null
        // if no earlier lookup has set it.
        subscribe(HttpClientManager.getApiF().oneKeyUserLogin("APP_ID_PLACEHOLDER", "3", Build.VERSION.RELEASE, deviceId, deviceId, "3.4.1", "3.4.1",
                com.cybetra.yami.common.utils.DeviceUtils.getModel(), com.cybetra.yami.common.utils.DeviceUtils.getChannelName(App.getInstance()), com.cybetra.yami.common.utils.DeviceUtils.updateIpAddress(App.getInstance()),
                com.cybetra.yami.common.utils.DeviceUtils.getChannelName(App.getInstance()), com.cybetra.yami.common.utils.DeviceUtils.updateIpAddress(App.getInstance()), com.cybetra.yami.common.utils.DeviceUtils.getModel(),
                operator, "", "", "",  "", "", "", "",  deviceId, providerDeviceId, "", "", this.customerId, com.cybetra.yami.common.utils.DeviceUtils.getDeviceIdFromTelephony(App.getInstance()),
                com.cybetra.yami.common.utils.DeviceUtils.getAndroidId(App.getInstance()), com.cybetra.yami.common.utils.DeviceUtils.getInstallationId(App.getInstance()), com.cybetra.yami.common.utils.DeviceUtils.getOaid(App.getInstance()),
                String.valueOf(actionUserLogin),
                "APP_KEY_PLACEHOLDER", oneKeyLoginResult.getToken()), new OneKeyUserCallback(this, operator));

    }
}

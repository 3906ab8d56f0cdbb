/*
 * Builds the Observable for each login, registration and device check. Each login or register
 * entry leads to quick, which fills the long quickRegisterOrLogin argument list. It takes device
 * data from DeviceUtils and session values from AuthSession. The public methods differ only in
 * which of tel, open ids, verify code, avatar URL, nickname and customer id they pass; the rest
 * are blank strings. riskCheck and buildSmsCodeRequest call checkDeviceVerifyCode instead. The
 * caller subscribes to the returned Observable.
 */
package com.quatatec.plus.statistic.request;

import android.content.Context;
import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;

import rx.Observable;

/**
 * Builds the login and registration requests: each goes to user/quickRegisterOrLogin with this
 * device's fields. codeType: 1 WeChat, 2 QQ, 3 phone code. check is 1 on the first try and 2 once
 * the verification page has passed.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static Observable thirdPartyLogin(Context context, String wechatOpenId, String qqOpenId, String customerId, int check) {
        // Both open ids are passed, so quick picks WeChat over QQ when both are set. Tel and
        // verify code are blank.
        return quick(context, "", wechatOpenId, qqOpenId, "", "", "", "", customerId, check);
    }

    public static Observable buildLoginRequest(Context context, String wechatOpenId, String qqOpenId, String customerId, int check) {
        // Sends exactly what thirdPartyLogin sends, with the same arguments.
        return thirdPartyLogin(context, wechatOpenId, qqOpenId, customerId, check);
    }

    public static Observable thirdPartyRegister(Context context, String tel, String wechatOpenId, String qqOpenId, String microblogOpenId, String verifyCode, String heardUrl, String nickName, String customerId, int check) {
        return quick(context, tel, wechatOpenId, qqOpenId, microblogOpenId, verifyCode, heardUrl, nickName, customerId, check);
    }

    public static Observable phoneCodeLogin(Context context, String tel, String verifyCode, String customerId, int check) {
        return quick(context, tel, "", "", "", verifyCode, "", "", customerId, check);
    }

    public static Observable phoneCodeRegister(Context context, String tel, String verifyCode, String customerId, int check) {
        // Sends exactly the same request as phoneCodeLogin.
        return phoneCodeLogin(context, tel, verifyCode, customerId, check);
    }

    /** Registration from the bind page; gender and birth are set later on the profile page. */
    public static Observable register(Context context, String tel, String wechatOpenId, String qqOpenId, String nickName, String gender, String birth, String heardUrl, String verifyCode, int check) {
        // Gender and birth are accepted but not sent, and customerId goes as blank text.
        return quick(context, tel, wechatOpenId, qqOpenId, "", verifyCode, heardUrl, nickName, "", check);
    }

    /** The SMS code check of a new login device. */
    public static Observable riskCheck(Context context, String customerId, String tel, String verifyCode) {
        return HttpClientManager.getApiF().checkDeviceVerifyCode(tel, DeviceUtils.getDeviceId(context), DeviceUtils.getModel(), DeviceUtils.getDeviceModel(), "0", customerId, verifyCode, "3");
    }

    public static Observable buildSmsCodeRequest(Context context, String tel, String customerId, String verifyCode) {
        // Same request as riskCheck; only the parameter order of tel and customerId differs.
        return riskCheck(context, customerId, tel, verifyCode);
    }

    private static Observable quick(Context context, String tel, String wechatOpenId, String qqOpenId, String microblogOpenId, String verifyCode, String heardUrl, String nickName, String customerId, int check) {
        // TextUtils.isEmpty treats null as empty. Example: wechatOpenId "" and qqOpenId "q1" give
        // "2". Both blank give "3", which is always the case for phoneCodeLogin.
        String codeType = !TextUtils.isEmpty(wechatOpenId) ? "1" : !TextUtils.isEmpty(qqOpenId) ? "2" : "3";
        String deviceId = DeviceUtils.getDeviceId(context);
        String version = DeviceUtils.getVersionName();
        String model = DeviceUtils.getModel();
        String channel = DeviceUtils.getChannelName(context);
        String ip = DeviceUtils.updateIpAddress(context);
        // deviceId fills three slots, and version, model, channel and ip fill two each. A null
        // customerId is sent as blank text, and check goes as decimal text, e.g. 2 becomes "2".
        return HttpClientManager.getApiF().quickRegisterOrLogin(AuthSession.getAppId(), "10", "0", deviceId, deviceId, version, version,
                model, channel, ip, channel, ip, model, tel, wechatOpenId, qqOpenId, microblogOpenId, verifyCode, codeType,
                heardUrl, nickName, deviceId, "", AuthSession.getLoginSessionId(), "", customerId == null ? "" : customerId,
                DeviceUtils.getImei(context), DeviceUtils.getAndroidId(context), DeviceUtils.getInstallationId(context),
                DeviceUtils.getOaid(context), String.valueOf(check), "", "");
    }
}

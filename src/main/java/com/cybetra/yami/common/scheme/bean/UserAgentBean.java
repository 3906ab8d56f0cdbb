/*
 * Gathers device, app and login identifiers into public fields that describe the client. The
 * one-argument constructor stamps the current time and leaves sign unset. The four-argument
 * constructor takes the timestamp from the caller, rewrites the request parameter string into a
 * sorted form, and stores an MD5 sign over the base URL, fixed header fields, the key and those
 * parameters.
 */
package com.cybetra.yami.common.scheme.bean;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.ishumei.smantifraud.SmAntiFraud;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.notification.DeviceIdProvider;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.update.DigestUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;

import java.util.TreeMap;

public class UserAgentBean extends BaseBean {
    public String os = "android"; // 系统
    public String appVersion = "";// app版本
    public String appFrom; //应用id
    public String phoneVersion; //手机OS版本
    public String talkVersion;
    public String phoneType; //手机型号
    public String deviceId; //设备号
    public String uid;//用户ID
    public String sessionId; //本人sessionId
    public String channel; //登录渠道
    public String Ip; //登录请求IP
    public String gtId; //Getui ID
    public String imei; //IMEI
    public String smDeviceid;//数美设备ID
    public long timestamp;//签名时间戳

    public String sign; //签名，由请求地址、公共参数、密钥和排序后的参数拼接后计算

    public UserAgentBean(Context context) {
        this.timestamp = TimeUtils.getNowMills();
        this.phoneVersion = "Android" + Build.VERSION.RELEASE;
        this.phoneType = DeviceUtils.getDeviceModel();
        this.deviceId = DeviceUtils.getDeviceId(context);
        // Without a logged-in user, uid and sessionId become empty strings.
        this.uid = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().uid : "";
        this.sessionId = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().loginSessionId : "";
        this.channel = DeviceUtils.getChannel(context);
        this.Ip = DeviceUtils.updateIpAddress(context);
        this.gtId = DeviceIdProvider.getInstance().getClientId(context);
        this.talkVersion = "0";
        this.imei = DeviceUtils.getImei(context);
        this.appFrom = "3";
        this.smDeviceid = SmAntiFraud.getDeviceId();
    }

    public UserAgentBean(Context context, String baseUrl, String url, long timestamp) {
        this.timestamp = timestamp;
        this.phoneVersion = "Android" + Build.VERSION.RELEASE;
        this.phoneType = DeviceUtils.getDeviceModel();
        this.deviceId = DeviceUtils.getDeviceId(context);
        this.uid = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().uid : "";
        this.sessionId = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().loginSessionId : "";
        this.channel = DeviceUtils.getChannel(context);
        this.Ip = DeviceUtils.updateIpAddress(context);
        this.gtId = DeviceIdProvider.getInstance().getClientId(context);
        this.talkVersion = "0";

        //按照签名加密要求，把参数按照key=value&key1=value1格式，然后按照参数的名称进行排序
        String desKey = EnvironmentConfig.desKey;
        // The configured key wins; the stored SP_DES_KEY is only a fallback, and it defaults to an
        // empty string.
        if (TextUtils.isEmpty(desKey)) desKey = Hawk.get("SP_DES_KEY", "");
        // secondIndex maps each key to its first value, sorted by key; firstIndex holds later
        // values of repeated keys as value to key, sorted by value.
        TreeMap firstIndex = new TreeMap();
        TreeMap secondIndex = new TreeMap();
        // A string starting with { is signed unchanged, without sorting.
        if (!TextUtils.isEmpty(url) && !url.startsWith("{")) {
            //处理完：key=value&key1=value1
            String[] split = url.split("&");
            for (int i = 0; i < split.length; i++) {
                // The limit of 2 keeps any = inside a value; pairs with no value or an empty one
                // are dropped.
                String[] maps = split[i].split("=", 2);
                if (maps.length == 2 && !TextUtils.isEmpty(maps[1])) {
                    if (secondIndex.containsKey(maps[0])) {
                        firstIndex.put(maps[1], maps[0]);
                    } else {
                        secondIndex.put(maps[0], maps[1]);
                    }

                }
            }
            //处理完：按照参数的名称进行排序
            url = "";
            int index = 0;
            for (Object key : secondIndex.keySet()) {
                if (index == 0) {
                    url = key + "=" + secondIndex.get(key);
                } else {
                    // A repeated key adds its first value to firstIndex, then every entry there is
                    // appended in value order. Example: b=2&a=1&b=0 gives secondIndex {a=1,b=2}
                    // and firstIndex {0=b}, and becomes a=1&b=0&b=2.
                    if (!firstIndex.isEmpty() && firstIndex.containsValue(key)) {
                        firstIndex.put(secondIndex.get(key), key);
                        for (Object first : firstIndex.keySet()) {
                            url += "&" + firstIndex.get(first) + "=" + first;
                        }
                    } else {
                        url += "&" + key + "=" + secondIndex.get(key);
                    }

                }
                index++;
            }
        }
        // 转换为http://模式
        if (!TextUtils.isEmpty(baseUrl)) {
            // The sign always uses the http scheme, so https and http addresses for the same path
            // sign alike.
            baseUrl = baseUrl.replace("https://", "http://");
        } else {
            baseUrl = "";
        }
        // timestamp, deviceId and appVersion are read here, so they must be set above; imei,
        // appFrom and smDeviceid are assigned afterwards and do not enter the sign. request-model
        // is 2 when a customer id exists, else 1.
        this.sign = DigestUtils.md5String(baseUrl +
                "access-token=" + AuthSession.getLoginSessionId() +
                ",app-name=3,app-version=" + appVersion +
                ",device-id=" + deviceId +
                ",request-agent=1,request-model=" + (AuthSession.hasCustomerId() ? 2 : 1) +
                ",timestamp=" + timestamp +
                desKey
                + url

        );
        this.imei = DeviceUtils.getImei(context);
        this.appFrom = "3";
        this.smDeviceid = SmAntiFraud.getDeviceId();

    }


}

/*
 * Static wrappers over the Tracking SDK. init starts it with the application and the channel name
 * from DeviceUtils. The other calls report registration or login by user id, or shut the SDK down.
 */
package com.quatatec.plus.statistic.tracking;

import android.app.Application;

import com.reyun.tracking.sdk.Tracking;
import com.cybetra.yami.common.utils.DeviceUtils;

/**
 * 热云统计
 */
public class ReyunTracker {
    /**
     * 初始化SDK
     */
    public static void init(Application application) {
        Tracking.initWithKeyAndChannelId(application, "YOUR_REYUN_APP_KEY", DeviceUtils.getChannelName(application));
    }

    public static void setRegisterAccount(String userId) {
        Tracking.setRegisterWithAccountID(userId);
    }

    public static void setLoginBusiness(String userId) {
        Tracking.setLoginSuccessBusiness(userId);
    }

    public static void exit() {
        Tracking.exitSdk();
    }

}

package com.quatatec.plus.statistic.notification;

import android.content.Context;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.DeviceUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The ids the push service and the server know this device by.
 */
public class DeviceIdProvider {
    /** The alias sequence the logout removes again (AuthSession). */
    private static final int ALIAS_SEQUENCE = 1002;
    private static final DeviceIdProvider instance = new DeviceIdProvider();

    public static DeviceIdProvider getInstance() {
        return instance;
    }

    /** Binds the logged-in customer to this device at the push service. */
    public void init(Context context, String customerId) {
        if (!TextUtils.isEmpty(customerId)) {
            JPushInterface.setAlias(context, ALIAS_SEQUENCE, customerId);
        }
    }

    /** The push service's id of this device. */
    public String getClientId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }
}

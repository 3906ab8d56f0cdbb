/*
 * Receives Rong push callbacks and records in a static flag that Huawei push reported one
 * particular result code; the arrival and click callbacks do nothing and return false.
 */
package com.cybetra.yami.ui.user.service;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {
    /**
     * The field is static, so it is shared process-wide, and this code only ever sets it to true.
     */
    public static boolean huaweiRegistered = false;

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003) {
            huaweiRegistered = true;
        }
    }

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

}

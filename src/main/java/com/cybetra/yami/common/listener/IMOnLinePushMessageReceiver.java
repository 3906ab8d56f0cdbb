/*
 * Handles taps on Rong push notifications. It first reconnects IM with the stored token. It then
 * opens the private chat when MainActivity exists, or otherwise starts SplashActivity with the
 * notification as an extra. Notifications whose extra is one of two marker strings and that came
 * through the RONG push type are left alone.
 */
package com.cybetra.yami.common.listener;

import android.content.Context;
import android.content.Intent;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.ActivityUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.app.SplashActivity;
import com.cybetra.yami.ui.user.service.LinkJumper;

import io.rong.imlib.RongIMClient;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 融云推送
 */
public class IMOnLinePushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        LogUtils.e("PushMessageReceiver -------------- onNotificationMessageClicked");

        ImMessageSender.connect(AuthSession.getTokenCode(), (RongIMClient.ConnectCallback) null);

        String data = message.getExtra();
        LogUtils.e("PushMessageReceiver -------------- onNotificationMessageClicked" + data);

        boolean isPush = false;
        if (("notification1".equals(data) || "notification2".equals(data))) {
            // isPush becomes true only when both the marker extra and the RONG push type match;
            // any other tap is routed below.
            isPush = pushType.getName().equals(PushType.RONG.getName());
        }
        if (!isPush && message != null) {
            if (ActivityUtils.isActivityExist(MainActivity.class)) {
                LogUtils.e("PushMessageReceiver -------------- isActivityExist MainActivity");
                LinkJumper.openPrivateChat(context, message);
            } else {
                Intent intent = new Intent(context, SplashActivity.class);
                // A receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("pushNotificationMessage", message);
                context.startActivity(intent);
            }
        }
        // Returns true on the path that navigated, and false for marker notifications.
        return !isPush;
    }
}

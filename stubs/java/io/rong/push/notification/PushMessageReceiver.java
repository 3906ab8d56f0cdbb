// Stand-in for RongCloud push (io.rong.push, not served; push services can't be reached here): the receiver apps extend.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        if (message == null) {
            return;
        }
        String pushType = intent.getStringExtra("pushType");
        PushType type = PushType.RONG;
        for (PushType t : PushType.values()) {
            if (t.getName().equals(pushType)) {
                type = t;
            }
        }
        if ("io.rong.push.intent.MESSAGE_CLICKED".equals(intent.getAction())) {
            onNotificationMessageClicked(context, type, message);
        } else {
            // Every action other than the click action lands here, so onThirdPartyPushState is
            // never called in this stub. RongCloud's receiver dispatches its third-party push
            // state action to that method.
            onNotificationMessageArrived(context, type, message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}

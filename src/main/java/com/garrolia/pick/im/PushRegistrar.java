/*
 * Registers the Rong push client with the Mi push channel, using the app id and key strings in the
 * call.
 */
package com.garrolia.pick.im;

import android.content.Context;

import io.rong.push.RongPushClient;

public class PushRegistrar {
    public static void initPush(Context context) {
        // 注册小米推送
        RongPushClient.registerMiPush(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
    }
}

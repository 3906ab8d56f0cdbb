// Stand-in for the Reyun tracking SDK (com.reyun.tracking, not served; tracking): a plain stand-in that reports nothing.
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void exitSdk() {
    }
}

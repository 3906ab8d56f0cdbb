package com.quatatec.plus.statistic.rong;

import android.content.Context;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;

import io.rong.imlib.RongIMClient;

/**
 * Starts the IM client with the app key of the environment.
 */
public class RongInitializer {

    public static void init(Context context) {
        RongIMClient.init(context.getApplicationContext(), EnvironmentConfig.RONG_APP_KEY);
    }
}

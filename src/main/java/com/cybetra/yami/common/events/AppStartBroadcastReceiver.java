/*
 * Receives broadcasts carrying an app start time, keeps the first one seen and shows a toast when
 * a later broadcast carries a different time.
 */
package com.cybetra.yami.common.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.plus.statistic.gift2.ToastUtils;

public class AppStartBroadcastReceiver extends BroadcastReceiver {
    long appStartTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        long time = intent.getLongExtra("APP_START_TIME", -1);
        if (time < 0) return;
        // Zero means no time is stored yet, so a broadcast carrying 0 never latches.
        if (appStartTime == 0) {
            appStartTime = time;
        }
        // a different start time means another instance of the app was launched
        if (appStartTime != time) {
            ToastUtils.show("应用暂不支持多开");
        }
    }
}

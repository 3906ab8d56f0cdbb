/*
 * Runs on each timer tick. It broadcasts the app start time, and when the current time of day is
 * one of DauStatHelper.TIME_POINTS, it starts a MainActivity countdown that ends a little after
 * the next full minute.
 */
package com.cybetra.yami.ui.app;

import android.content.Intent;

import com.cybetra.yami.common.utils.DauStatHelper;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.Arrays;

class StartTimeCallback implements RepeatingTimer.Listener {
    final MainActivity activity;
    final long startTime;

    StartTimeCallback(MainActivity mainActivity, long j) {
        this.activity = mainActivity;
        this.startTime = j;
    }

    @Override
    public void onTick() {
        Intent intent = new Intent("com.sy.BroadcastReceiver");
        intent.putExtra("APP_START_TIME", startTime);
        activity.sendBroadcast(intent);
        String nowTime = DauStatHelper.nowString();
        // Assumes nowString returns date and time separated by a space, with seconds as the third
        // colon-separated part of the time.
        if (Arrays.asList(DauStatHelper.TIME_POINTS).contains(nowTime.split(" ")[1])) {
            // For a matching time with seconds 15, remainingSeconds is 45. Adding a random whole
            // number from 1 to 4 gives a countdown of 46 to 49.
            int remainingSeconds = 60 - NumberFormatUtils.parseIntSafe(nowTime.split(" ")[1].split(":")[2]);
            activity.startCountdown(remainingSeconds + (int) (Math.random() * 4.0 + 1.0));
        }
    }

    @Override
    public void onFinish(String str) {

    }
}

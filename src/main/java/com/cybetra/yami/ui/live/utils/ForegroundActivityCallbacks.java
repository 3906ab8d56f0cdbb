/*
 * Counts started activities to detect the app entering and leaving the foreground. The MQTT
 * service is enabled when the count goes from 0 to 1 and disabled when it drops back to 0, so this
 * must be registered once for start and stop calls to pair up.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.user.activity.NotificationClickReceiver;
import com.cybetra.yami.ui.user.utils.MqttManager;

public class ForegroundActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * When one activity opens another, the new one starts before the old one stops, so the count
     * stays above zero and nothing toggles.
     */
    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount == 0) {
            LogUtils.log("");
            MqttManager.getInstance().setServiceEnabled(true, NotificationClickReceiver.class);
        }
        ++startedCount;

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedCount;
        if (startedCount == 0) {
            LogUtils.log("");
            MqttManager.getInstance().setServiceEnabled(false, NotificationClickReceiver.class);
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

/*
 * Passes JPush notification arrivals to the SDK base class unchanged.
 */
package com.cybetra.yami.ui.user.service;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * jm 消息接收类
 */
public class JPushReceiver extends JPushMessageReceiver {

    /**
     * Android creates receivers through a public no-argument constructor.
     */
    public JPushReceiver() {
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }
}

/*
 * Wraps a context to post local notifications. On API 26 and above the constructor registers one
 * channel under the fixed id, with low importance when isDefaultPush is true and default
 * importance otherwise, and builders created later attach to that channel. buildNotification sets
 * title, text, launcher icons and auto-cancel, and both sendNotification overloads post through a
 * lazily fetched NotificationManager.
 */
package com.quatatec.plus.statistic.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import android.annotation.TargetApi;
import com.cybetra.yami.R;

public class NotificationBuilder extends ContextWrapper {
    public static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "消息通知";
    private static final String CHANNEL_DESCRIPTION = "this is default channel!";
    private NotificationManager notificationManager;

    public NotificationBuilder(Context context, boolean isDefaultPush) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(isDefaultPush);
        }
    }

    // 创建channel
    @TargetApi(value = Build.VERSION_CODES.O)
    private void createChannel(boolean isDefaultPush) {
        // If a channel with this id already exists, the system keeps most of its earlier settings,
        // so a different isDefaultPush on a later construction may not take effect.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                isDefaultPush ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.canBypassDnd();//是否可绕过勿扰模式
        notificationChannel.enableLights(true);//闪光
        // Secret visibility hides these notifications on a secure lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//设置锁屏是否可见通知
        notificationChannel.setLightColor(Color.RED);//指定闪光是的灯光
        notificationChannel.canShowBadge();//桌面launcher消息角标功能
        notificationChannel.enableVibration(false);//设置震动开关
        notificationChannel.getAudioAttributes();//获取系统通知响铃声音配置
        notificationChannel.getGroup();//获取通知渠道组
        notificationChannel.setBypassDnd(true);//设置可 绕过，勿打扰模式
        notificationChannel.setVibrationPattern(new long[]{100, 100, 200});//震动的模式
        notificationChannel.shouldShowLights();//是否会闪光
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    // 通知管理
    private NotificationManager getNotificationManager() {
        // Fetched once and cached, so channel creation and both send methods share one manager.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 发送通知
     */
    public void sendNotification(String title, String content, PendingIntent pentingIntent) {
        final NotificationCompat.Builder builder = buildNotification(title, content);
        builder.setContentIntent(pentingIntent);
        // Fixed id 3000: each call replaces a notification still shown from an earlier call
        // instead of adding another.
        getNotificationManager().notify(3000, builder.build());
    }

    /**
     * 构建通知的内容 已经频道ID
     */
    public NotificationCompat.Builder buildNotification(String title, String content) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            // Builders before API 26 have no channel; priority 0 is the default priority.
            builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(0);
        }
        // The small icon uses the launcher mipmap by resource id, while the large icon decodes
        // that same resource into a new bitmap on every call.
        builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.cybetra.yami.R.mipmap.iv_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_launcher))
                .setAutoCancel(true);
        return builder;

    }

    /**
     * 发送通知~
     */
    public void sendNotification(int notifyId, String title, String content) {
        // The id is the caller's: reusing one updates that notification, distinct ids stack.
        // Unlike the other overload, no content intent is set.
        final NotificationCompat.Builder builder = buildNotification(title, content);
        getNotificationManager().notify(notifyId, builder.build());
    }
}

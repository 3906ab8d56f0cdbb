/*
 * Turns incoming IM messages into local system notifications, and builds and cancels the
 * notifications used by the call kit. showMessageNotification drops messages that are its own,
 * already retrieved, unparseable, senderless, or game-reward system messages; it fills a
 * PushNotificationMessage from the rest and hands it to RCNotification. parseUserInfo recovers the
 * conversation target from the Intent that a tapped notification opens. showNotification creates
 * channel "3000" and then builds and posts through buildNotification, so every notification it
 * posts uses that channel. cancelNotification removes one notification by id.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.MessageSummary;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 音视频通知工具
 */
public class CallNotifications {

    public static void showMessageNotification(Context context, Message message) {
        Message.MessageDirection direction = message.getMessageDirection();
        //自己发送的消息不提示
        if (direction.getValue() == 1) {
            return;
        }

        //已拉取的消息不提示
        if (message.getReceivedStatus() == null || message.getReceivedStatus().isRetrieved()) {
            return;
        }
        // Content that MessageFactory cannot map to a MessageEntity gives null and is skipped
        // silently; the entity supplies both the summary text and the sender's name and portrait.
        MessageEntity entity = MessageFactory.parseEntity(message.getContent());
        if (entity == null) {
            return;
        }
        String messageName = MessageSummary.getSummary(entity, true);
        UserEntity info = entity.getSendUser();
        if (info == null) {
            return;
        }
        PushNotificationMessage pushNotificationMessage = new PushNotificationMessage();
        // The object name comes from the MessageTag annotation on PickMessage, so the notification
        // is typed as that message kind whatever the content class was.
        pushNotificationMessage.setObjectName(PickMessage.class.getAnnotation(MessageTag.class).value());
        pushNotificationMessage.setConversationType(RongPushClient.ConversationType.PRIVATE);
        pushNotificationMessage.setTargetId(message.getTargetId());
        pushNotificationMessage.setTargetUserName(info.getName());
        // A sent time of 0 is replaced by the current clock, so such a message is stamped with the
        // moment it was handled rather than the epoch.
        long receivedTime = message.getSentTime() == 0 ? System.currentTimeMillis() : message.getSentTime();
        pushNotificationMessage.setReceivedTime(receivedTime);
        pushNotificationMessage.setSenderId(message.getSenderUserId());
        pushNotificationMessage.setSenderName(info.getName());
        // A missing portrait becomes Uri.EMPTY instead of parsing null.
        pushNotificationMessage.setSenderPortrait(info.getPortrait() != null ? Uri.parse(info.getPortrait()) : Uri.EMPTY);
        // The title is the app's package name, and the push id is the local message id as text.
        pushNotificationMessage.setPushTitle(context.getPackageName());
        pushNotificationMessage.setPushContent(messageName);
        pushNotificationMessage.setPushId(String.valueOf(message.getMessageId()));
        pushNotificationMessage.setPushFlag(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE.name());
        pushNotificationMessage.setSourceType(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE);
        pushNotificationMessage.setExtra(message.getExtra());

        // All four checks must hold to suppress the message: the sender name must be exactly
        // "系统消息" and the summary must contain both keywords. A system message that contains only
        // one of them still notifies.
        if (!TextUtils.isEmpty(pushNotificationMessage.getTargetUserName()) &&
                !TextUtils.isEmpty(pushNotificationMessage.getPushContent()) &&
                TextUtils.equals("系统消息", pushNotificationMessage.getTargetUserName()) &&
                pushNotificationMessage.getPushContent().contains("游戏") &&     //含游戏奖励的系统消息不提示
                pushNotificationMessage.getPushContent().contains("奖励")
        ) {
            return;
        }

        RCNotification.showNotification(context, pushNotificationMessage);
    }

    /**
     * Reads from one of two sources. If the Intent has extras, title, targetId and
     * conversation_target_photo come from the Bundle. Otherwise they come from the data Uri's
     * query, where a user cached by ImMessageSender for that targetId supplies the name ahead of
     * the title parameter. Returns null when no targetId is found, and a missing photo becomes an
     * empty Uri.
     */
    public static UserInfo parseUserInfo(Context context, Intent intent) {
        String title = null;
        String targetId = null;
        String targetPhoto = null;
        Bundle mBundle = intent.getExtras();
        if (mBundle == null) {
            Uri uri = intent.getData();
            if (uri != null) {
                targetId = uri.getQueryParameter("targetId");
                if (!TextUtils.isEmpty(targetId) && ImMessageSender.getUserInfo(targetId) != null) {
                    title = ImMessageSender.getUserInfo(targetId).getUserName();
                } else {
                    title = uri.getQueryParameter("title");
                }
            }
            // Only the Uri path reports the open to RCNotification, and it does so even when the
            // Uri or targetId is missing.
            RCNotification.onNotificationOpened(context, targetId);
        } else {
            title = mBundle.getString("title");
            targetId = mBundle.getString("targetId");
            targetPhoto = mBundle.getString("conversation_target_photo");
        }
        if (targetId == null) return null;
        if (targetPhoto == null) {
            targetPhoto = "";
        }
        return new UserInfo(targetId, title, Uri.parse(targetPhoto));
    }

    /**
     * 显示通知
     *
     * @param pendingIntent 当用户点击通知时，会响应此pendingIntent
     */
    public static void showNotification(Context context, String title, String content, String tickerText, PendingIntent pendingIntent, int id, int vibrate) {

        // A null ticker falls back to the string resource named rc_notification_ticker_text,
        // looked up by name at runtime in the app's own package.
        if (tickerText == null) {
            int tickerTextResId = context.getResources().getIdentifier("rc_notification_ticker_text", "string", context.getPackageName());
            tickerText = context.getResources().getString(tickerTextResId);
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before building because the builder posts to channel "3000".
        // Re-creating a channel with the same id on Android O and later does not reset settings
        // the user changed.
        createChannel(context, nm);
        Notification notification = buildNotification(context, title, content, tickerText, pendingIntent);

        if (null != nm) {
            // Posting again with the same id replaces the earlier notification; CallStateListener
            // cancels id 3000 when a call ends.
            nm.notify(id, notification);
        }
    }

    private static void createChannel(Context context, NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("3000", "Channel1", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context, int id) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != nm) {
            nm.cancel(id);
        }
    }

    private static Notification buildNotification(Context context, String title, String content, String tickerText, PendingIntent pendingIntent) {
        boolean isContainChinese = false;
        int smallIcon;
        String pkgName = context.getPackageName();
        // The large icon is the launcher icon's bitmap, loaded again on every build.
        Bitmap bitmap = ((BitmapDrawable) (context.getApplicationInfo().loadIcon(context.getPackageManager()))).getBitmap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isContainChinese = true;
        }
        int resid = context.getResources().getIdentifier("notification_small_icon", "drawable", pkgName);

        // The named drawable is used only on Lollipop or later and only when the app ships it,
        // since getIdentifier returns 0 if it is absent; otherwise the application icon is the
        // small icon.
        if (resid > 0 && isContainChinese) {
            smallIcon = resid;
        } else {
            smallIcon = context.getApplicationInfo().icon;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "3000");
        // The notification clears itself when tapped and is stamped with the current time.
        // DEFAULT_ALL asks for the default sound, vibration and lights.
        builder.setLargeIcon(bitmap).setSmallIcon(smallIcon).setTicker(tickerText).setContentTitle(title).setContentText(content).setContentIntent(pendingIntent).setAutoCancel(true).setWhen(System.currentTimeMillis()).setChannelId("3000").setDefaults(NotificationCompat.DEFAULT_ALL);
        return builder.build();
    }

    /**
     * 获取设备声音模式
     *
     * @return 0: SILENT, 1: VIBRATE, 2: NORMAL
     */
    public static int getRingerMode(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
    }

}

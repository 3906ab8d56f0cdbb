/*
 * Shows one chat notification per conversation and tracks which targets have one, so they can be
 * cancelled one by one or all at once. showNotification builds a conversation deep link, records
 * the target and hands the notification to CallNotifications under an id derived from the target.
 * cancelNotification and onNotificationOpened drop one target; clear and init cancel every
 * recorded id and empty the set. Access to the set is synchronized on the set itself.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cybetra.yami.ui.msg.activity.ConversationActivity;

import io.rong.push.notification.PushNotificationMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * The chat notifications of incoming messages: one per conversation (its id is the target's),
 * opening that conversation; opened, cancelled or cleared ones are forgotten.
 */
public class RCNotification {
    /**
     * Targets whose notification may still be shown; clear depends on it because ids cannot be
     * recovered from the notification manager.
     */
    private static final Set<String> shownTargets = new HashSet<>();

    public static void init(Context context) {
        clear(context);
    }

    public static void showNotification(Context context, PushNotificationMessage message) {
        String targetId = message.getTargetId();
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", message.getTargetUserName())
                .build();
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Equal targets give equal ids, so a new message replaces that conversation's earlier
        // notification instead of stacking another one.
        int id = notificationId(targetId);
        // The id also serves as the request code, and FLAG_UPDATE_CURRENT refreshes the data of
        // any earlier intent with the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        synchronized (shownTargets) {
            shownTargets.add(targetId);
        }
        CallNotifications.showNotification(context, message.getSenderName(), message.getPushContent(), null,
                pendingIntent, id, 0);
    }

    public static void onNotificationOpened(Context context, String targetId) {
        cancelNotification(context, targetId);
    }

    public static void cancelNotification(Context context, String targetId) {
        // With a null target there is nothing to look up, so nothing is cancelled.
        if (targetId == null) {
            return;
        }
        synchronized (shownTargets) {
            shownTargets.remove(targetId);
        }
        CallNotifications.cancelNotification(context, notificationId(targetId));
    }

    /** Cancels every chat notification shown. */
    public static void clear(Context context) {
        // The lock is held for the whole loop, so a concurrent showNotification cannot change the
        // set while it is being iterated.
        synchronized (shownTargets) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                for (String targetId : shownTargets) {
                    nm.cancel(notificationId(targetId));
                }
            }
            // The set is emptied even when no NotificationManager was found.
            shownTargets.clear();
        }
    }

    private static int notificationId(String targetId) {
        // For example "42" hashes to 52*31+50 = 1662. Null maps to 0, and different targets can
        // share an id.
        return targetId == null ? 0 : targetId.hashCode();
    }
}

/*
 * Routes a push-notification link into the app, choosing by whether the main screen is already
 * running. If it is, the link is opened directly; otherwise the splash screen is started and
 * carries the link along. A second helper opens a private chat with a push message's sender.
 */
package com.cybetra.yami.ui.user.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.utils.ActivityUtils;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.app.SplashActivity;

import io.rong.push.notification.PushNotificationMessage;

/**
 * 跳转
 */
public class LinkJumper {
    /**
     * An empty or null link still brings the app forward: to the main screen if it is running,
     * else to the splash screen.
     */
    public static void openLink(Context context, String linkUrl) {
        Log.e("JumpOperateUtils", "linkUrl : " + linkUrl);
        if (!TextUtils.isEmpty(linkUrl)) {
            if (ActivityUtils.isRunning(com.cybetra.yami.ui.app.MainActivity.class)) {
                UrlJumpUtils.openUrl(context, linkUrl);
            } else {
                Intent intent = new Intent(context, SplashActivity.class);
                // NEW_TASK is needed because callers include broadcast receivers, whose context is
                // not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The link travels to the splash screen in the scheme_extra extra.
                intent.putExtra("scheme_extra", linkUrl);
                context.startActivity(intent);
            }
        } else if (ActivityUtils.isRunning(com.cybetra.yami.ui.app.MainActivity.class)) {
            Intent intent2 = new Intent(context, com.cybetra.yami.ui.app.MainActivity.class);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.setAction(Intent.ACTION_MAIN);
            intent2.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("isStart", true);
            context.startActivity(intent2);
        } else {
            Intent intent3 = new Intent(context, SplashActivity.class);
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent3);
        }
    }

    /**
     * Only conversations whose type name is private start a chat, and a missing sender portrait is
     * passed as an empty string.
     */
    public static void openPrivateChat(Context context, PushNotificationMessage pushNotificationMessage) {
        if(TextUtils.equals("private", (pushNotificationMessage.getConversationType()).getName())){
            SayHiHelper.startConversation(context,pushNotificationMessage.getSenderName(),pushNotificationMessage.getTargetId(),
                    pushNotificationMessage.getSenderPortrait() != null?pushNotificationMessage.getSenderPortrait().toString():"");
        }
    }
}

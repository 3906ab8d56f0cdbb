/*
 * Runs on the UI thread as the last step of leaving the splash screen. It copies selected extras
 * from the intent that started SplashActivity onto the target intent, starts that intent with no
 * transition animation and finishes the splash screen.
 */
package com.cybetra.yami.ui.app;

import android.content.Intent;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.LogUtils;

import io.rong.push.notification.PushNotificationMessage;

// 跳转主页逻辑
class LaunchRunnable implements Runnable {
    final AwaitLatchRunnable source;

    LaunchRunnable(AwaitLatchRunnable source) {
        this.source = source;
    }

    @Override
    public void run() {
        LogUtils.log("启动测试 5 >: " + System.currentTimeMillis());
        try {
            Intent privateIntent = source.activity.getIntent();
            if (null != privateIntent) {
                SplashActivity context = source.activity;
                if (privateIntent.hasExtra("scheme_extra")) {
                    String schemeUrl = context.getIntent().getStringExtra("scheme_extra");
                    // A present but empty scheme_extra is not copied, so a banner url already put
                    // on the target intent by openAdBanner survives.
                    if (!TextUtils.isEmpty(schemeUrl)) {
                        source.intent.putExtra("scheme_extra", schemeUrl);
                    }
                }
                if (privateIntent.hasExtra("pushNotificationMessage")) {
                    PushNotificationMessage message = privateIntent.getParcelableExtra("pushNotificationMessage");
                    if (null != message) {
                        source.intent.putExtra("pushNotificationMessage", message);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Any failure while reading extras is swallowed, and the launch still happens, only
        // without those extras.
        source.activity.startActivity(source.intent);
        source.activity.overridePendingTransition(0, 0);
        source.activity.finish();
    }
}

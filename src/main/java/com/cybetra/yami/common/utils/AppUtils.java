/*
 * Holds small app-level helpers: layout parameters for a translucent 40dp floating window on the
 * left edge, an app restart that schedules the launch activity through AlarmManager and then ends
 * the process, and a no-argument click callback interface.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

public class AppUtils {
    private static final int WINDOW_SIZE_DP = 40;

    /**
     * 创建悬浮窗参数
     */
    private static WindowManager.LayoutParams createFloatWindowParams(Activity mActivity) {
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // Not focusable keeps key input with the activity, and not touch-modal lets touches
        // outside the window reach the windows behind it.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        windowParams.format = PixelFormat.TRANSLUCENT;
        // The 40dp side is converted to pixels for this activity's density, so the window is
        // square on any screen.
        windowParams.width = DensityUtils.dp2px(mActivity, (float) WINDOW_SIZE_DP);
        windowParams.height = DensityUtils.dp2px(mActivity, (float) WINDOW_SIZE_DP);
        windowParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        return windowParams;
    }

    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        // FLAG_ONE_SHOT makes the pending intent usable once, so the alarm launches the app a
        // single time.
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // The alarm is held by the system service, so it still fires after the exit below ends
        // this process; RTC does not wake a sleeping device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 200,
                restartIntent); // 200毫秒后通过重启应用的main activity
        System.exit(0);
    }

    public interface ClickCallback {
        void onClick();
    }
}

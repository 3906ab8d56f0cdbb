package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import io.rong.calllib.RongCallClient;

import java.util.Timer;

/**
 * The small window that keeps a call on screen while its call screen is minimised: it counts the
 * call time, can be dragged, and a tap opens the call screen again.
 */
public class CallFloatBox {
    static boolean isShowing;
    static Context context;
    static int callTime;
    static WindowManager windowManager;
    static View floatView;
    static Timer timer;

    /** Shows the window over other apps (the overlay permission must be granted). */
    public static void showFloatBox(Context ctx) {
        if (isShowing) {
            return;
        }
        context = ctx.getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        TextView timeView = new TextView(context);
        floatView = timeView;
        floatView.setOnTouchListener(new FloatViewTouchListener(params));
        windowManager.addView(floatView, params);
        isShowing = true;
        timer = new Timer();
        timer.schedule(new CallTimerTask(new Handler(Looper.getMainLooper()), timeView), 0, 1000);
        RongCallClient.getInstance().setVoIPCallListener(new CallStateListener());
    }

    /** A tap removes the window and opens the call screen again. */
    static void onFloatBoxClicked() {
        if (windowManager != null && floatView != null) {
            windowManager.removeView(floatView);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        floatView = null;
        isShowing = false;
        if (context != null && RongCallClient.getInstance().getCallSession() != null) {
            context.startActivity(new Intent(context, SingleCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

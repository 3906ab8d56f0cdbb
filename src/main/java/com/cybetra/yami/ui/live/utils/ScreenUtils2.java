/*
 * Static screen-metric helpers. They cover window sizes from display metrics, full physical
 * display height cached per orientation, status bar height, and a tall-aspect check that decides
 * which height getAppScreenHeight returns. Null context handling differs: some methods return 0 or
 * -1, getRealScreenHeight falls back to the App instance, and the rest need a non-null context.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.cybetra.yami.ui.app.App;

import java.lang.reflect.Field;

/**
 * 屏幕相关的工具类
 */
public class ScreenUtils2 {

    private ScreenUtils2() {
        // Throwing here also blocks creating this static-only class through reflection.
        throw new AssertionError();
    }

    /**
     * 屏幕宽度
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenWidthOrZero(Context context) {
        if (context != null){
            return context.getResources().getDisplayMetrics().widthPixels;
        }else {
            return 0;
        }
    }

    /**
     * dp转px。
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so 3 dp at density 2.75 is 8.25 and yields 8.
        return (int) (dp * density);
    }
    public static float dpToPx(Context context, float dp) {
        if(context == null){
            // -1 marks a missing context, so callers must check for it before using the value as a
            // size.
            return -1;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * 屏幕高度。
     */
    public static int getScreenHeight(Context context) {
        if(context!=null){
            return context.getResources().getDisplayMetrics().heightPixels;
        } else{
            return 0;
        }

    }

    private static final int INDEX_PORTRAIT = 0;
    private static final int INDEX_LANDSCAPE = 1;
    /**
     * One slot per orientation, since real height differs between them. Each slot is filled once
     * and reused for the life of the process.
     */
    private static volatile Point[] sRealSizeCache = new Point[2];
    /**
     * 获取屏幕高度。
     * android4.2 之前使用 {@link #getDisplayHeight(Context)}
     */
    public static int getRealScreenHeight(Context context) {
        // Display.getRealSize exists only from API 17, so older devices use the display-metrics
        // height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getDisplayHeight(context);
        }
        int index;
        if (context != null){
            // Any orientation other than portrait, including undefined, uses the landscape slot.
            index = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    ? INDEX_PORTRAIT : INDEX_LANDSCAPE;
        }else {
            index = App.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    ? INDEX_PORTRAIT : INDEX_LANDSCAPE;
        }

        if (sRealSizeCache[index] == null) {
            WindowManager wm;
            if (context != null){
                 wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }else{
                 wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
            }


            if (wm == null) {
                // Nothing is cached on this path, so the next call tries the WindowManager again.
                return getDisplayHeight(context);
            }
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            sRealSizeCache[index] = point;
        }
        return sRealSizeCache[index].y;
    }


    /**
     * 获取屏幕高度。
     */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度。
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = 0;
        statusBarHeight = frame.top;
        // When the visible frame starts at 0, the height is read from the system dimension
        // instead.
        if (statusBarHeight == 0) {
            statusBarHeight = getStatusBarHeightFromResources(activity);
        }
        return statusBarHeight;
    }

    public static int getStatusBarHeightFromResources(Context context) {
        // The 38 px default is returned unchanged if the reflective lookup throws.
        int result = 38;
        try {
            // Reflection reads the resource id from the internal dimen class, and the id is then
            // resolved to pixels for this context.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    private static volatile boolean sInitialized = false;
    private static volatile boolean sLongScreen;
    public static boolean isLongScreen() {
        if (sInitialized) {
            return sLongScreen;
        }

        // The flag is set before computing, so the result is worked out once. Below API 21, or
        // without a WindowManager, it stays false.
        sInitialized = true;
        sLongScreen = false;

        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }

        WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return sLongScreen;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        int x = point.x;
        int y = point.y;
        // Comparing the short and long sides makes orientation irrelevant: 1080x2160 gives 2.0 and
        // counts as long, while 1080x1920 gives 1.78 and does not.
        float min = x < y ? x : y;
        float max = x < y ? y : x;
        float ratio = max / min;
        if (ratio >= 1.97f) {
            sLongScreen = true;
        }

        return sLongScreen;
    }

    public static int getAppScreenHeight() {
        if (!isLongScreen()) {
            return getScreenHeight(App.getInstance());
        }

        return getRealScreenHeight(App.getInstance());
    }
}

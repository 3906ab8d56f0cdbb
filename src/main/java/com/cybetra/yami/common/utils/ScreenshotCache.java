/*
 * Keeps one screen capture and one shrunk, blurred copy in static fields for use as a blurred
 * background. Each capture method recycles both old bitmaps when a capture exists, then stores a
 * new capture, and the drawing-cache methods fall back to drawing the view onto an RGB_565 canvas.
 * getBlurredTabBackground sets the ready flag by whether a capture exists and rebuilds the blurred
 * copy.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.cybetra.yami.ui.live.utils.ScreenUtils2;

public class ScreenshotCache {
    private static final float DEFAULT_RATIO = 3.5F;
    private static final float SCALE_FACTOR = 0.4F;
    private static boolean backgroundReady;
    private static Bitmap tabBackground;
    private static Bitmap blurredBackground;

    /**
     * 设置背景已经准备
     */
    public static void setBackgroundReady(boolean isReady) {
        backgroundReady = isReady;
    }

    /**
     * 判断背景是否准备好
     */
    public static boolean isBackgroundReady() {
        return backgroundReady;
    }

    /**
     * 回收Bitmap
     */
    public static void recycleBitmaps() {
        // Nulling the fields after recycling makes later null checks treat the bitmaps as absent.
        try {
            if(tabBackground != null) {
                tabBackground.recycle();
                System.gc();
                tabBackground = null;
            }

            if(blurredBackground != null) {
                blurredBackground.recycle();
                System.gc();
                blurredBackground = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取模糊后的背景
     */
    public static Bitmap getBlurredTabBackground() {
        if (tabBackground == null) {
            Log.i("", "tab_bg == null");
            setBackgroundReady(false);
            return null;
        }

        setBackgroundReady(true);
        // Every call recycles the previous blurred bitmap, so a bitmap returned earlier must not
        // be used after a later call.
        createBlurredBitmap(tabBackground);
        return blurredBackground;
    }

    public static void captureViewDrawingCache(View view) {
        if(tabBackground != null) {
            recycleBitmaps();
        }

        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap cache = view.getDrawingCache();
            // Copied because the drawing cache is destroyed on the next line.
            tabBackground = cache.copy(cache.getConfig(), false);
            view.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
            captureViewBitmap(view);
        }
    }

    public static void createBlurredBitmap(Bitmap bmp) {
       if(blurredBackground != null) {
            blurredBackground.recycle();
            blurredBackground = null;
        }

       try {
           // Shrinking to 40% before a radius-3 blur turns 1080x1920 into 432x768; if scaling
           // throws the field stays null, and if the blur throws it keeps the unblurred scaled
           // bitmap.
           blurredBackground = Bitmap.createScaledBitmap(bmp, Math.round((float)bmp.getWidth() * 0.4F), Math.round((float)bmp.getHeight() * 0.4F), false);
           blurredBackground = StackBlur.blur(blurredBackground, 3, true);
       } catch (Exception e) {
           e.printStackTrace();
       }
    }

    public static void captureViewBitmap(View view) {
        if(tabBackground != null) {
            recycleBitmaps();
        }

        try {
            // RGB_565 drops alpha at two bytes per pixel; a zero width or height throws, which is
            // caught and leaves tabBackground null.
            tabBackground = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(tabBackground);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void captureActivityScreen(Activity act) {
        if(tabBackground != null) {
            recycleBitmaps();
        }

        View view = act.getWindow().getDecorView();

        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            tabBackground = view.getDrawingCache();
            Rect rect = new Rect();
            act.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int width = ScreenUtils2.getScreenWidth(act);
            int height = ScreenUtils2.getDisplayHeight((Context) act);
            // Crops the decor view's cache from the top-left corner to screen width and display
            // height; if that exceeds the cache, the exception sends control to the view-drawing
            // fallback.
            tabBackground = Bitmap.createBitmap(tabBackground, 0, 0, width, height);
            view.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
            captureViewBitmap(view);
        }
    }
}

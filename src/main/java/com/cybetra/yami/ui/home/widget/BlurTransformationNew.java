/*
 * A Glide bitmap transformation that shrinks the source by the sampling factor, draws it with
 * bitmap filtering into a pooled or new ARGB_8888 bitmap, and blurs that copy with the given
 * radius. Every constructor ends in the four-argument one, and those without a pool argument use
 * Glide's shared pool. On API 18 and above RenderScriptBlur is tried first and StackBlur is the
 * fallback; below that, StackBlur alone runs. The disk cache key includes radius and sampling, so
 * different settings are cached under different keys.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.cybetra.yami.common.utils.StackBlur;
import com.cybetra.yami.common.utils.RenderScriptBlur;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BlurTransformationNew extends BitmapTransformation {
    /**
     * CHARSET encodes both ID_BYTES and the disk cache key string.
     */
    private static String CHARSET_NAME = "UTF-8";
    private static Charset CHARSET = Charset.forName(CHARSET_NAME);
    private static final String ID = "com.kevin.glidetest.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * These defaults apply when a constructor omits radius or sampling; a sampling of 1 keeps the
     * source size.
     */
    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1; //模糊度

    private Context context;
    private BitmapPool bitmapPool;
    private int radius;
    private int sampling;

    public BlurTransformationNew(Context context) {
        this(context, Glide.get(context).getBitmapPool(), DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformationNew(Context context, BitmapPool pool) {
        this(context, pool, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformationNew(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformationNew(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_SAMPLING);
    }

    public BlurTransformationNew(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    public BlurTransformationNew(Context context, BitmapPool pool, int radius, int sampling) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // object.
        this.context = context.getApplicationContext();
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division rounds down: a 101×50 source with sampling 2 gives a 50×25 target. A
        // sampling of 0 would throw ArithmeticException.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        // The bitmap comes from the pool stored at construction, not from the pool argument, and a
        // new one is created if that yields null.
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        float factor = 1 / ((float) sampling);
        // Scaling the canvas by 1/sampling makes the full-size source fill the smaller target;
        // sampling 2 gives a factor of 0.5.
        canvas.scale(factor, factor);
        Paint paint = new Paint();
        // Filtering smooths the source as it is drawn at the reduced scale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        //模糊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // RenderScript blurs in place. If it throws RSRuntimeException, StackBlur is used
            // instead and its result replaces bitmap.
            try {
                RenderScriptBlur.blur(context, bitmap, radius);
            } catch (RSRuntimeException e) {
                bitmap = StackBlur.blur(bitmap, radius, true);
            }
        } else {
            bitmap = StackBlur.blur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // This returns true for any BlurTransformation instance, whatever its radius or sampling.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        // Every instance has the same hash, whatever its radius or sampling.
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key is the fixed ID plus the radius and sampling, in UTF-8.
        messageDigest.update((ID + "(radius=" + radius + ", sampling=" + sampling + ")").getBytes(CHARSET));
    }
}

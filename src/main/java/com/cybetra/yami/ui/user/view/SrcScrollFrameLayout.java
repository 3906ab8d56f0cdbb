/*
 * Draws a source bitmap, scaled to fill one side of the layout, and tiles copies of it along the
 * other axis starting at offset. The constructor reads styled attributes. onSizeChanged or
 * setSrcBitmap turns the source into srcBitmap sized to the measured view and sets repeatCount,
 * and reset rebuilds it for the other orientation. While scrolling is true, every onDraw posts
 * scrollRunnable after frameDelay ms, and startScroll and stopScroll switch that chain on and off.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class SrcScrollFrameLayout extends FrameLayout {
    private int orientation;
    private Drawable srcDrawable;
    Bitmap srcBitmap;
    /**
     * Pixel shift along the tiling axis: onDraw puts the first copy at offset and each next copy
     * one bitmap length further.
     */
    float offset = 0;
    float speed = 0.5f;
    private boolean scrolling;
    /**
     * Number of copies after the first: view length / bitmap length + 1 in integer math, e.g. 1000
     * / 400 + 1 = 3.
     */
    private int repeatCount = 0;
    private Matrix matrix;
    private Paint paint;
    private @ColorInt
    int bgColor;
    /**
     * Milliseconds between a draw and the next run of scrollRunnable.
     */
    private static final long frameDelay = 5L;

    public SrcScrollFrameLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public SrcScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SrcScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SrcScrollFrameLayout, defStyleAttr, 0);
        int speed = a.getInteger(4, 3);
        orientation = a.getInteger(2, 0);
        // With the default integer 3, speed becomes 1.5 and is then multiplied by the pixel size
        // of one dp.
        this.speed = 0.5f * speed;
        this.speed = this.speed * DensityUtils.dp2px(context, 1);
        srcDrawable = a.getDrawable(3);
        scrolling = a.getBoolean(0, true);
        bgColor = a.getColor(1, 0);
        a.recycle();
        // FrameLayout skips onDraw unless this flag is cleared, so without it nothing would be
        // painted.
        setWillNotDraw(false);
        paint = new Paint();
        matrix = new Matrix();
    }

    final boolean isHorizontal() {
        return orientation == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (srcBitmap == null) return;
        Bitmap bitmap = srcBitmap;
        // Length of the bitmap along the tiling axis: its height when isHorizontal(), otherwise
        // its width.
        float dh = isHorizontal() ? bitmap.getHeight() : bitmap.getWidth();
        // When offset equals -dh, the first copy ends exactly at the edge and is skipped.
        if (offset + dh != 0) {
            matrix.reset();
            if (isHorizontal()) {
                matrix.postTranslate(0, offset);
            } else {
                matrix.postTranslate(offset, 0);
            }
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        // Example: view height 1000, bitmap height 400, repeatCount 3 and offset -100 put the
        // first copy at -100 to 300, and since 300 < 1000 copies follow at 300, 700 and 1100.
        if (dh + offset < (isHorizontal() ? getMeasuredHeight() : getMeasuredWidth())) {
            for (int i = 0; i < repeatCount; i++) {
                matrix.reset();
                if (isHorizontal()) {
                    matrix.postTranslate(0, (i + 1) * srcBitmap.getHeight() + offset);
                } else {
                    matrix.postTranslate((i + 1) * srcBitmap.getWidth() + offset, 0);
                }
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
        if (bgColor != 0) {
            // Painted after the bitmaps, so the color covers them and only a translucent color
            // lets them show through.
            canvas.drawColor(bgColor);
        }
        // Each draw schedules the next step, so the chain continues only while scrolling stays
        // true.
        if (scrolling) {
            getHandler().postDelayed(scrollRunnable, frameDelay);
        }
    }

    public void startScroll() {
        // The flag check keeps a second call from starting a parallel chain of posts.
        if (scrolling) return;
        scrolling = true;
        postDelayed(scrollRunnable, frameDelay);
    }

    public void stopScroll() {
        if (!scrolling) return;
        scrolling = false;
        removeCallbacks(scrollRunnable);
    }

    private Runnable scrollRunnable = new ScrollFrameRunnable(this);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (srcDrawable != null) {
            if (srcDrawable instanceof BitmapDrawable) {
                if (getVisibility() == GONE) return;
                // srcBitmap is built only once, at the first non-zero size; later size changes
                // keep the existing scaled bitmap.
                if (w != 0 && h != 0 && srcBitmap == null) {
                    Bitmap copy = ((BitmapDrawable) srcDrawable).getBitmap().copy(Bitmap.Config.RGB_565, true);
                    srcBitmap = scaleBitmap(copy);
                    repeatCount = (isHorizontal() ? getMeasuredHeight() / srcBitmap.getHeight() : getMeasuredWidth() / srcBitmap.getWidth()) + 1;
                    if (!copy.isRecycled()) {
                        copy.isRecycled();
                        System.gc();
                    }
                }
            }
        }
    }

    public void setSrcBitmap(Bitmap srcBitmap) {
        // Remembers whether scrolling was on, so it can be restarted once the new bitmap is in
        // place.
        boolean pre = scrolling;
        if (scrolling) {
            stopScroll();
        }
        Bitmap copy = srcBitmap;
        // Input that is not RGB_565 is converted into a copy; the caller's bitmap stays as it is.
        if (srcBitmap.getConfig() != Bitmap.Config.RGB_565) {
            copy = srcBitmap.copy(Bitmap.Config.RGB_565, true);
        }
        if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            // Not measured yet: onSizeChanged builds the scaled bitmap from this drawable.
            srcDrawable = new BitmapDrawable(getResources(), copy);
            this.srcBitmap = null;
        } else {
            this.srcBitmap = scaleBitmap(copy);
            // Set here because onSizeChanged leaves an existing srcBitmap and its count alone.
            repeatCount = (isHorizontal() ? getMeasuredHeight() / this.srcBitmap.getHeight() : getMeasuredWidth() / this.srcBitmap.getWidth()) + 1;
        }
        if (!srcBitmap.isRecycled()) {
            srcBitmap.isRecycled();
            System.gc();
        }
        if (!copy.isRecycled()) {
            copy.isRecycled();
            System.gc();
        }
        if (pre) {
            startScroll();
        }
    }

    public void reset() {
        offset = 0f;
        // Toggles orientation between 0 and 1, so the tiling axis switches before setSrcBitmap
        // rescales.
        orientation = isHorizontal() ? 1 : 0;
        if (srcBitmap != null) {
            // Uses the bitmap held by srcDrawable when it is not recycled, and otherwise rescales
            // the current srcBitmap.
            if (srcDrawable != null && srcDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) srcDrawable).getBitmap();
                if (!bitmap.isRecycled()) {
                    setSrcBitmap(bitmap);
                    return;
                }
            }
            setSrcBitmap(srcBitmap);
        }
    }

    /**
     * Fills the measured width (isHorizontal) or height and keeps the aspect ratio in integer
     * math: a 200x100 source in a 1080-wide view becomes 1080x540.
     */
    private Bitmap scaleBitmap(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int nw;
        int nh;

        if (isHorizontal()) {
            nw = getMeasuredWidth();
            nh = nw * h / w;
        } else {
            nh = getMeasuredHeight();
            nw = nh * w / h;
        }
        return Bitmap.createScaledBitmap(src, nw, nh, true);
    }
}

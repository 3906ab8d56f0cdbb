/*
 * Draws expanding circles from the view's center, where each circle grows from initialRadius to
 * maxRadius over duration ms and fades as it grows. addWave adds circles, but no closer together
 * than speed ms. onDraw drops expired circles and schedules itself every 10 ms while any remain.
 * start, stop and reset only change the running flag and the wave list, and waveRunnable is given
 * this view to work with.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.quatatec.plus.statistic.listener.BooleanCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HeadWaveView extends View {

    /**
     * Set on every start call, even when the view is already running.
     */
    long startTime;

    /**
     * Starts at 0, so the first addWave is never throttled.
     */
    private long lastWaveTime;

    private List<WaveItem> waves = new ArrayList<>();

    boolean running;

    private long duration = 1800;

    private Interpolator interpolator = new LinearInterpolator();

    BooleanCallback waveListener;

    Runnable waveRunnable = new HeadWaveRunnable(this);

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float maxRadius;

    private float maxRadiusRate = 0.85f;

    private float initialRadius;

    private boolean maxRadiusSet;

    /**
     * Minimum gap in ms between two added waves.
     */
    int speed = 800;

    public HeadWaveView(Context context) {
        super(context);
    }

    public HeadWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Iterator<WaveItem> iterator = waves.iterator(); iterator.hasNext(); ) {
            WaveItem item = iterator.next();
            float radius = item.getRadius();
            // Waves older than duration are removed through the iterator, which avoids a
            // ConcurrentModificationException during the loop.
            if (System.currentTimeMillis() - item.startTime < duration) {
                // A wave that has not grown yet uses 1 px as its growth so the fraction is not
                // zero: with initialRadius 0 and maxRadius 100 this gives 0.01.
                float radRate = ((radius - initialRadius) == 0 ? 1 : (radius - initialRadius)) / (maxRadius - initialRadius);
                // The two colors carry no alpha byte, so the channels are taken apart and rebuilt
                // with Color.rgb to give an opaque color.
                int colorInt = (Integer) (new ArgbEvaluator().evaluate(radRate, 0x4FE68E, 0x1CB88F));
                int red = (colorInt & 0xff0000) >> 16;
                int green = (colorInt & 0x00ff00) >> 8;
                int blue = (colorInt & 0x0000ff);
                int color = Color.rgb(red, green, blue);
                paint.setColor(color);
                // Below 10% growth the paint keeps the opaque alpha from setColor, so a new wave
                // starts fully visible before it fades.
                if (radRate > 0.1) {
                    paint.setAlpha(item.getAlpha());
                }
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }

        // The redraw loop stops by itself once every wave has expired.
        if (waves.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // A 200x300 view with rate 0.85 gives a radius of 85. An explicit setMaxRadius is
            // never overwritten.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator falls back to linear growth.
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        // Takes effect only at the next size change, and only when no explicit max radius was set.
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {

        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setWaveViewListener(BooleanCallback callback) {
        this.waveListener = callback;
    }


    final void addWave() {
        long nowTime = System.currentTimeMillis();
        // Calls that come less than speed ms after the last added wave are ignored.
        if (nowTime - lastWaveTime < speed) return;
        WaveItem item = new WaveItem();
        waves.add(item);
        invalidate();
        lastWaveTime = nowTime;
    }

    /**
     * 开始
     */
    public void start() {
        startTime = System.currentTimeMillis();
        // waveRunnable runs once, at once, only on the change from stopped to running.
        if (!running) {
            running = true;
            waveRunnable.run();
        }
    }

    /**
     * 暂停
     */
    public void stop() {
        // Existing waves keep growing and fading until they expire, because onDraw does not check
        // running.
        running = false;
    }

    /**
     * 复原
     */
    public void reset() {
        running = false;
        waves.clear();
        invalidate();
        // The listener receives false, and only reset sends it.
        if (waveListener != null)
            waveListener.onResult(false);
    }

    private class WaveItem {
        private long startTime;

        WaveItem() {
            this.startTime = System.currentTimeMillis();
        }

        float getRadius() {
            long passTime = System.currentTimeMillis() - startTime;
            // With duration 1800 and 900 ms gone, percent is 0.5, so a linear wave sits halfway
            // between the two radii.
            float percent = passTime * 1f / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        int getAlpha() {
            float radius = getRadius();
            float percent = (radius - initialRadius) / (maxRadius - initialRadius);
            // Alpha falls from 255 to 0 as the wave grows, so with linear growth a wave halfway
            // out has alpha 127.
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }
    }

}

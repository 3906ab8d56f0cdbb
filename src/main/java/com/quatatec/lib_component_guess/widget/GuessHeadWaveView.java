/*
 * Draws rings that expand from the view centre. Each Wave records its creation time and derives
 * its radius and alpha from elapsed time, duration and the interpolator. onDraw paints live waves,
 * drops those older than duration, and keeps redrawing every 10 ms while any remain. start
 * launches WaveSpawnRunnable, which adds waves at most once per speed milliseconds and resets the
 * view about three seconds after start.
 */
package com.quatatec.lib_component_guess.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GuessHeadWaveView extends View {
    boolean running;
    long startTime;
    private float initialRadius;
    private float maxRadius;
    /**
     * Lifetime of each wave in milliseconds, which is also the time its radius takes to grow from
     * initialRadius to maxRadius.
     */
    private long duration = 1800;
    private Interpolator interpolator = new LinearInterpolator();
    private long lastSpawnTime;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Minimum gap in milliseconds between spawned waves, also used as the spawn runnable's repost
     * delay.
     */
    int speed = 800;
    private float maxRadiusRate = 0.85f;
    /**
     * Once maxRadius is set by hand, onSizeChanged no longer derives it from the view size.
     */
    private boolean maxRadiusSet;
    private List<Wave> waves = new ArrayList<>();

    public GuessHeadWaveView(Context context) {
        super(context);
    }

    public GuessHeadWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Runnable spawnRunnable = new WaveSpawnRunnable(this);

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
        if (this.interpolator == null) this.interpolator = new LinearInterpolator();
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Iterator<Wave> iterator = waves.iterator(); iterator.hasNext(); ) {
            Wave wave = iterator.next();
            float radius = wave.getRadius();
            if (System.currentTimeMillis() - wave.createdAt < duration) {
                float width = radius - initialRadius;
                // Zero growth is treated as 1 px, so the colour rate starts just above zero.
                if(width == 0f) width = 1f;
                // Fraction of growth: a radius of 52.5 with radii 20 and 85 gives 0.5.
                float rate = width / (maxRadius - initialRadius);
                // 按扩散程度在两种颜色之间渐变
                int color;
                // Blends between two fixed colours by rate. The inputs carry no alpha byte, so the
                // RGB parts are rebuilt with Color.rgb at full opacity.
                color = (int) new ArgbEvaluator().evaluate(rate, 0x4FE68E, 0x1CB88F);
                int red = (color & 0x00ff0000) >> 16;
                int green = (color & 0x0000ff00) >> 8;
                int blue = color & 0x000000ff;
                color = Color.rgb(red, green, blue);
                paint.setColor(color);
                // A wave keeps full opacity for the first tenth of its growth, then takes the
                // wave's fading alpha.
                if (rate > 0.1) {
                    paint.setAlpha(wave.getAlpha());
                }

                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }

        if (waves.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // For example, a 200 x 300 view with rate 0.85 gives 200 * 0.85 / 2 = 85.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    private class Wave {
        private long createdAt;

        Wave() {
            createdAt = System.currentTimeMillis();
        }

        float getRadius() {
            // 900 ms into an 1800 ms life gives rate 0.5; with radii 20 and 85 and a linear
            // interpolator, the radius is 20 + 0.5 * 65 = 52.5.
            float rate = 1.0f * (System.currentTimeMillis() - createdAt) / duration;
            return initialRadius + (interpolator.getInterpolation(rate) * (maxRadius - initialRadius));
        }

        int getAlpha() {
            float rate = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            // Fades from 255 to 0 over the growth; halfway, with a linear interpolator, this gives
            // 127.
            return (int) (255 - (interpolator.getInterpolation(rate) * 255));
        }
    }

    final void spawnWave() {
        long createTime = System.currentTimeMillis();
        // A spawn less than speed ms after the last one is dropped.
        if (createTime - lastSpawnTime < speed) return;
        Wave wave = new Wave();
        waves.add(wave);
        invalidate();
        lastSpawnTime = createTime;
    }

    public void start() {
        // Each call restarts the time window that the spawn runnable checks, but only a call while
        // stopped starts the runnable.
        startTime = System.currentTimeMillis();
        if (!running) {
            running = true;
            spawnRunnable.run();
        }
    }

    public void stop() {
        // Stops new spawns only when the runnable next runs; waves already shown finish expanding.
        running = false;
    }

    public void reset() {
        running = false;
        waves.clear();
        invalidate();
    }
}

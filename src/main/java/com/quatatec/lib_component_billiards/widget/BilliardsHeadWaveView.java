/*
 * Draws circles that spread out from the view centre, fading and shifting colour as they grow.
 * start() runs WaveRunnable, which calls addWave every speed milliseconds while running is true
 * and calls reset once three seconds have passed since the last start. Each Wave keeps only its
 * creation time, and onDraw turns the elapsed time into a radius and an alpha. onDraw drops waves
 * older than duration and redraws every 10 ms while any remain. maxRadius follows the view size
 * unless setMaxRadius has fixed it.
 */
package com.quatatec.lib_component_billiards.widget;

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

public class BilliardsHeadWaveView extends View {

    private long duration = 1800;//扩散周期 
    private float initialRadius;//起始半径 
    private float maxRadius;//最大半径
    private float maxRadiusRate = 0.85f;//最大半径在View尺寸中的占比

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//笔刷

    boolean running;
    long startTime;
    int speed = 800;//间隔

    private Interpolator interpolator = new LinearInterpolator();
    private boolean maxRadiusFixed;//最大半径是否固定 
    private long lastWaveTime;// 最后一次水波时间 
    private List<Wave> waves = new ArrayList<>(); //水波集合 

    // 自定义动画任务 
    Runnable waveRunnable = new WaveRunnable(this);

    private class Wave {
        private long createTime;// 水波产生时间

        Wave() {
            this.createTime = System.currentTimeMillis();
        }

        /**
         * 返回当前水波的半径
         *
         * @return float
         */
        float getRadius() {
            // Elapsed time as a fraction of the period: 900 ms into an 1800 ms duration gives 0.5,
            // which with the linear interpolator is halfway from initialRadius to maxRadius.
            float rate = (System.currentTimeMillis() - this.createTime) * 1.0f / duration;
            return initialRadius + interpolator.getInterpolation(rate) * (maxRadius - initialRadius);
        }

        /**
         * 返回当前水波的透明度
         *
         * @return int
         */
        int getAlpha() {
            // Alpha follows how far the radius has travelled, so at halfway it is 255 - 127.5,
            // cast to 127, and it reaches 0 at maxRadius.
            float rate = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            return (int) (255 - interpolator.getInterpolation(rate) * 255);
        }

    }

    public BilliardsHeadWaveView(Context context) {
        super(context);
    }

    public BilliardsHeadWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            float currentRadius = wave.getRadius();
            // Expired waves are removed through the iterator, which lets the list change while it
            // is being walked.
            if (System.currentTimeMillis() - wave.createTime < duration) {

                float fraction = currentRadius - initialRadius == 0 ? 1 : (currentRadius - initialRadius);
                float fraction2 = fraction / (maxRadius - initialRadius);
                float startValue = 0x4FE68E; //初始颜色 
                float EndValue = 0x1CB88F; //结束颜色 
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                // The two colours have no alpha byte, so the evaluated value has alpha 0. The
                // channels are pulled out and rebuilt with Color.rgb so the paint starts fully
                // opaque.
                int rgb = (Integer) argbEvaluator.evaluate(fraction2, (int) startValue, (int) EndValue);
                int red = (0x00ff0000 & rgb) >> 16;
                int green = (0x0000ff00 & rgb) >> 8;
                int blue = 0XFF & 0x000000ff & rgb;
                rgb = Color.rgb(red, green, blue);
                paint.setColor(rgb);

                // setColor has just reset alpha to 255, so a wave in its first 10% of travel is
                // drawn opaque and only fades after that.
                if (fraction2 > 0.1) {
                    paint.setAlpha(wave.getAlpha());
                }
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, currentRadius, paint);

            } else {
                iterator.remove();
            }
        }
        // This self-scheduling redraw is the only animation loop, and it stops once the list is
        // empty.
        if (waves.size() > 0) {
            // 刷新 
            postInvalidateDelayed(10);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusFixed) {
            // A 200x300 view at rate 0.85 gives 200 * 0.85 / 2 = 85 px.
            this.maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * A null interpolator falls back to linear, so getRadius and getAlpha always have one to call.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * Marking the radius fixed stops onSizeChanged from overwriting it later.
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusFixed = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        this.paint.setStyle(style);
    }

    // 添加一个水波 
    final void addWave() {
        long time = System.currentTimeMillis();
        // Calls that come less than speed ms after the last wave are ignored, which keeps waves at
        // least that far apart.
        if (time - lastWaveTime < speed) {
            return;
        }
        Wave wave = new Wave();
        waves.add(wave);
        invalidate();
        lastWaveTime = time;
    }

    /**
     * startTime is refreshed on every call, so calling again extends the three-second window. The
     * runnable is started only when not already running, so only one posting chain exists.
     */
    public void start() {
        this.startTime  = System.currentTimeMillis();
        if (!running) {
            running = true;
            this.waveRunnable.run();
        }
    }

    /**
     * This only clears the flag: the next posted run exits without adding a wave, and waves
     * already on screen finish their cycle.
     */
    public void stop() {
        this.running = false;
    }

    /**
     * Clearing the list removes every wave at once, and the invalidate redraws an empty view that
     * schedules no further frames.
     */
    public void reset() {
        this.running = false;
        this.waves.clear();
        invalidate();
    }

}

/*
 * Draws rings that grow from an initial radius toward a maximum while fading out, forming a
 * spreading ripple. start runs a 200 ms ticker that calls spawnRing, which adds a ring only when
 * speed milliseconds have passed since the last one. Each ring computes its radius and alpha from
 * its own age. onDraw paints live rings, removes expired ones and schedules another frame while
 * any remain. stop halts spawning but lets existing rings finish; reset also clears them.
 */
package com.quatatec.lib_component_sing.widget;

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

/**
 * @desc    扩散波纹
 */
public class SingHeadWaveView extends View {

    /**
     * Live rings in creation order, filled by spawnRing and pruned by onDraw.
     */
    private List<Ring> rings = new ArrayList<>();

    /**
     * 每个波动的时间跨度(多长时间从产生到消失），动画时间
     */
    private long duration = 1800;
    /**
     * Minimum gap in ms between spawned rings; because spawning is checked only every 200 ms, the
     * real gap is rounded up to a tick.
     */
    int speed = 800;
    /**
     * 最大半径
     */
    private float maxRadius;

    /**
     * 初始半径
     */
    private float initialRadius;

    /**
     * 画笔
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 插值器
     */
    private Interpolator interpolator = new LinearInterpolator();

    /**
     * 最大半径大小
     */
    private float maxRadiusRate = 0.85f;

    /**
     * 上次生成
     */
    private long lastSpawnTime;

    long startTime;

    /**
     * Keeps the ticker rescheduling itself; stop and reset clear it.
     */
    boolean running;

    /**
     * Set by setMaxRadius so that onSizeChanged stops deriving the maximum from the view size.
     */
    private boolean maxRadiusSet;

    ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    public SingHeadWaveView(Context context) {
        super(context);
    }

    public SingHeadWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reschedules itself before spawning, so the chain keeps running every 200 ms until running is
     * false.
     */
    Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (running) {
                postDelayed(this, 200);
                //创建波纹
                spawnRing();
            }
        }
    };


    private class Ring {
        private long createdTime;

        Ring() {
            createdTime = System.currentTimeMillis();
        }

        // 根据已过时间计算当前半径
        float getRadius() {
            // With duration 1800 and a linear interpolator, a ring 900 ms old has percent 0.5 and
            // sits halfway between the initial and maximum radius.
            float interVal = 1.0f * (System.currentTimeMillis() - createdTime);
            float percent = interVal / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        int getAlpha() {
            // Alpha falls as the ring grows: halfway out gives 255 - 127.5, truncated to 127, and
            // the maximum radius gives 0.
            float multiple = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            return (int) (255 - interpolator.getInterpolation(multiple) * 255);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Ring> rIt = rings.iterator();
        // 绘制波纹
        while (rIt.hasNext()) {
            Ring ring = rIt.next();
            float radius = ring.getRadius();
            // Age is checked after the radius is computed, so a ring at or past duration is
            // removed rather than drawn beyond the maximum.
            if (System.currentTimeMillis() - ring.createdTime < duration) {
                // A ring exactly at the initial radius is given a 1 px offset so the blend
                // fraction is not zero.
                float r = radius - initialRadius == 0f ? 1f : radius - initialRadius;
                float alpha = r / (maxRadius - initialRadius);

                // Blends between the two fixed colors by how far the ring has grown; Color.rgb
                // below rebuilds an opaque color from the RGB bits, discarding the evaluator's
                // alpha.
                int n = (int) colorEvaluator.evaluate(alpha, 0x4FE68E, 0x1CB88F);
                int mRed = (n & 0xff0000) >> 16;
                int mGreen = (n & 0x00ff00) >> 8;
                int mBlue = (n & 0x0000ff);

                paint.setColor(Color.rgb(mRed, mGreen, mBlue));
                // Until a tenth of the growth, the ring stays fully opaque; after that, the paint
                // takes the ring's fading alpha.
                if (alpha > 0.1)
                    paint.setAlpha(ring.getAlpha());
                // 画圆
                canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, radius, paint);

            } else { //移除过期的
                rIt.remove();
            }
        }

        if (rings.size() > 0) {
            // Keeps redrawing about every 10 ms while rings exist; with none left, the loop stops
            // until spawnRing invalidates again.
            postInvalidateDelayed(10);
        }
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // The default maximum is 85% of half the shorter side: a 200 by 300 view gives 85 px.
            // The rate is read only here, so setMaxRadiusRate takes effect on the next size
            // change.
            maxRadius = Math.min(width, height) * maxRadiusRate / 2;
        }
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 设置波纹时间
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置初始半径
     */
    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }


    /**
     * 设置插补器(动画)
     * {@link Interpolator}
     * {@link android.view.animation.AccelerateDecelerateInterpolator}
     * {@link LinearInterpolator}
     */
    public void setInterpolator(Interpolator interpolator) {
        // Null falls back to a linear interpolator, because getRadius and getAlpha call it
        // unconditionally.
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * 设置最大半径
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }


    /**
     * 设置最大半径讯比率
     * {@link #maxRadiusRate}
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }


    /**
     * 速度
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }


    /**
     * 填充风格
     * {@link android.graphics.Paint.Style#STROKE}
     * {@link android.graphics.Paint.Style#FILL}
     * {@link android.graphics.Paint.Style#FILL_AND_STROKE}
     */
    public void setStyle(Paint.Style style) {
        this.paint.setStyle(style);
    }


    /**
     * 创建波纹
     */
    final void spawnRing() {
        long now = System.currentTimeMillis();
        // Ticks that come less than speed ms after the last spawn add nothing.
        if (now - lastSpawnTime < speed) {//如果过短不要生成
            return;
        }
        Ring ring = new Ring();
        rings.add(ring);
        // Invalidating restarts the onDraw frame loop if no rings were being drawn.
        invalidate();
        lastSpawnTime = now;
    }

    /**
     * 开始
     */
    public void start() {
        startTime = System.currentTimeMillis();
        // Calling start while already running only updates startTime, without starting a second
        // ticker chain.
        if (!running) {
            running = true;
            // Runs the first tick at once, spawning a ring immediately if speed ms have passed
            // since the previous spawn.
            ticker.run();
        }
    }


    /**
     * 停止
     */
    public void stop() {
        running = false;
    }

    /**
     * 重置 所有波纹失效
     */
    public void reset() {
        running = false;
        rings.clear();
        invalidate();
    }

}

/*
 * A full-size overlay view that draws one line from `mStartLocation` to `mEndLocation`, both held
 * in window coordinates. `setPoints` collapses both ends onto the start point and runs a 300 ms
 * animator whose listeners receive the view and both points. `onLineGrown` runs a second 300 ms
 * animator whose listeners receive the view and the target. `onDraw` turns the two window points
 * into view-local ones and strokes them with a gradient. The line is skipped while it has zero
 * length.
 */
package com.quatatec.lib_component_bombcat.zadanmao;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 流光彩色线: 在两个座位之间画一条彩色连接线。线先从起点生长到终点, 再从起点一侧收向终点, 最后收回原点。
 * 坐标与 CardLayout 的位置表相同 (窗口坐标), 本视图铺满浮动层。
 */
public class LightChaseColorLine extends View {
    /**
     * These colours are spread evenly along the line, because no positions array is passed to
     * `LinearGradient`.
     */
    private static final int[] COLORS = {0xFFFF4E6A, 0xFFFFD23C, 0xFF3CE3FF, 0xFFB44CFF};

    /**
     * Both arrays are public so the animator listeners can move the ends in place; `onDraw` reads
     * them every frame.
     */
    public float[] mStartLocation = new float[2];
    public float[] mEndLocation = new float[2];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LightChaseColorLine(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The 4dp stroke is converted to pixels once, in the constructor.
        paint.setStrokeWidth(SizeUtils.dp2px(4f));
        paint.setColor(Color.WHITE);
    }

    /** 从 startPoint 向 endPoint 生长一条线 */
    public void setPoints(int[] startPoint, int[] endPoint) {
        mStartLocation[0] = startPoint[0];
        mStartLocation[1] = startPoint[1];
        // The end is placed on the start, so the line has zero length and draws nothing until the
        // end point moves.
        mEndLocation[0] = startPoint[0];
        mEndLocation[1] = startPoint[1];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new EndLocationUpdater(endPoint, this, startPoint, endPoint));
        animator.addListener(new ColorLineEndListener(endPoint, this, startPoint, endPoint));
        animator.start();
    }

    /** 生长结束: 起点追向目标, 然后线收回 */
    public void onLineGrown(int[] targetLocation) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new StartLocationUpdater(this, targetLocation));
        animator.addListener(new LocationResetListener(this, targetLocation));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting the view's own window position turns window points into canvas points. For
        // example, a start at (500, 800) in a view placed at (0, 100) is drawn at (500, 700).
        int[] location = new int[2];
        getLocationInWindow(location);
        float sx = mStartLocation[0] - location[0];
        float sy = mStartLocation[1] - location[1];
        float ex = mEndLocation[0] - location[0];
        float ey = mEndLocation[1] - location[1];
        // A zero-length line is skipped, as at the start of `setPoints`.
        if (sx == ex && sy == ey) {
            return;
        }
        // The gradient is rebuilt on every draw so it always runs from the current start to the
        // current end.
        paint.setShader(new LinearGradient(sx, sy, ex, ey, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawLine(sx, sy, ex, ey, paint);
    }
}

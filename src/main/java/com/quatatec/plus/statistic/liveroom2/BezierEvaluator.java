/*
 * Moves a point along a cubic Bézier curve for a property animation, from the animator's start
 * value to its end value and bent by the two control points given at construction. Each call to
 * evaluate writes into one shared PointF and returns it.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint1;
    private PointF controlPoint2;
    /**
     * The same instance is returned by every evaluate call, so a caller that keeps a point across
     * frames must copy it.
     */
    private PointF result;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.result = new PointF();
    }

    /**
     * At t = 0 the result is startValue and at t = 1 it is endValue. At t = 0.5 the weights are
     * 1/8, 3/8, 3/8 and 1/8 for start, control 1, control 2 and end.
     */
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        //按比例t重新组合点
        result.x = startValue.x * (1 - t) * (1 - t) * (1 - t)
                + 3 * this.controlPoint1.x * t * (1 - t) * (1 - t)
                + 3 * this.controlPoint2.x * t * t * (1 - t)
                + endValue.x * t * t * t;

        result.y = startValue.y * (1 - t) * (1 - t) * (1 - t)
                + 3 * this.controlPoint1.y * t * (1 - t) * (1 - t)
                + 3 * this.controlPoint2.y * t * t * (1 - t)
                + endValue.y * t * t * t;

        return result;
    }
}

/*
 * Per-frame listener that grows a connecting line by moving its end point from the start point
 * toward targetLocation, then requests a redraw.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.ValueAnimator

/**
 * 连接线生长动画：按进度将终点从起点移向目标位置
 */
internal class EndLocationUpdater(private val targetLocation: IntArray, private val line: LightChaseColorLine,
                                  private val startPoint: IntArray, private val endPoint: IntArray) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Interpolates from the start, not from the previous end, so start x 100, target x 300 and
        // fraction 0.5 give 200 whatever earlier frames did.
        line.mEndLocation[0] = line.mStartLocation[0] +
                (targetLocation[0] - line.mStartLocation[0]) * valueAnimator.animatedFraction

        line.mEndLocation[1] = line.mStartLocation[1] +
                (targetLocation[1] - line.mStartLocation[1]) * valueAnimator.animatedFraction

        line.invalidate()
        // 重绘新位置
    }
}

/*
 * Per-frame listener that moves the line's start point toward targetLocation and redraws.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.ValueAnimator

internal class StartLocationUpdater(private val line: LightChaseColorLine, private val targetLocation: IntArray) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // Interpolates from the already-updated start, so motion compounds: two updates at
        // fraction 0.5 from x 0 toward 100 give 50 then 75.
        line.mStartLocation[0] = line.mStartLocation[0] +
                (targetLocation[0] - line.mStartLocation[0]) * valueAnimator.animatedFraction
        line.mStartLocation[1] = line.mStartLocation[1] +
                (targetLocation[1] - line.mStartLocation[1]) * valueAnimator.animatedFraction
        line.invalidate()// 重绘新位置
    }
}

/*
 * Moves a view horizontally by setting its x to each animated Int value, and does nothing when the
 * view is null.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import android.animation.ValueAnimator

/**
 * 爆金蛋中奖信息列表item出场动画
 */
class OutAnimatorUpdateListener(private val view: View?): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        view?.let {
            it.setX(currentValue.toFloat())
        }
    }

}

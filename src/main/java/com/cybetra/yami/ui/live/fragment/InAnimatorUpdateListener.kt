/*
 * Moves a view horizontally by setting its x to each animated Int value, and logs on every frame
 * whether the animator is running.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import android.animation.ValueAnimator
import com.cybetra.yami.common.utils.LogUtils

/**
 * 爆金蛋中奖信息列表item入场动画
 */
class InAnimatorUpdateListener(private val view: View?): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an Int animator, such as one made with ValueAnimator.ofInt.
        val currentValue = animation.animatedValue as Int
        view?.setX(currentValue.toFloat())
        LogUtils.log("xxx isRunning" + animation.isRunning)
    }

}

/*
 * Call the setters, then build. Every value defaults to 0, so building without setters gives an
 * animation that moves nothing. Each build returns a new, unstarted set.
 */
package com.quatatec.plus.statistic.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 座位移动动画：把 view 从 origin 的平移位置移到 offset 的平移位置
 */
class SeatAnimatorBuilder(private val view: View) {
    private var originX = 0f
    private var originY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    fun setOrigin(x: Float, y: Float) {
        originX = x
        originY = y
    }

    fun setOffset(x: Float, y: Float) {
        offsetX = x
        offsetY = y
    }

    /**
     * Both axes run together at the animators' default duration. For example, origin (0,0) and
     * offset (40,-20) slide the view 40 px right and 20 px up from its laid-out place.
     */
    fun build(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, "translationX", originX, offsetX),
            ObjectAnimator.ofFloat(view, "translationY", originY, offsetY)
        )
    }
}

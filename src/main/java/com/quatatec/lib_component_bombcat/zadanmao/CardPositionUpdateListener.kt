/*
 * Moves one CardLayout child each frame by laying it out at the animated left, stackOffset wide
 * and topMargin high.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.ValueAnimator

/**
 * 卡牌移位的动画监听
 */
internal class CardPositionUpdateListener(
    private val cardLayout: CardLayout,
    private val index: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The value is parsed with toString().toInt(), so the animator must emit integers (ofInt); a
     * value like 12.5 throws. A null child is skipped.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val cardView = cardLayout.getChildAt(index)
        //⚠️刷新子项的位置
        cardView?.layout(
            animation?.animatedValue.toString().toInt(),
            0,
            (animation?.animatedValue.toString()
                .toFloat() + CardConfig.stackOffset).toInt(),
            CardConfig.topMargin
        )
    }
}

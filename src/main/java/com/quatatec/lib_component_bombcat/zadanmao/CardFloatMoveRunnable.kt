/*
 * Runnable that clears the hand and places the given view in the float container at the first
 * card's slot. It then fades the view toward the produce pool; when that animation ends, the view
 * is removed and the hand is rebuilt from list.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.widget.FrameLayout
import android.view.View

internal class CardFloatMoveRunnable(private val layout: CardLayout, private val view: View, private val list: List<CardInfo>) : Runnable {

    override fun run() {
        layout.removeAllViews()
        // Translation is reset so that only the margins set below position the view.
        view.translationX = 0f
        view.translationY = 0f
        val startLocation = IntArray(2)
        startLocation[1] = layout.cardTopValue
        startLocation[0] = layout.getFirstCardLeft(1)
        // Info is cleared right after the views so both stay empty together until reSetUpCards
        // refills them.
        layout.cardInfoList.clear()
        val floatContain = layout.floatView
        if (floatContain != null) {
            val layoutParams = FrameLayout.LayoutParams(CardConfig.stackOffset, CardConfig.topMargin)
            layoutParams.topMargin = startLocation[1]
            layoutParams.leftMargin = startLocation[0]
            floatContain.addView(view, layoutParams)
        }
        val end = layout.getLocation("PRODUCE_CARD_POOL_LOCATION")
        val animator = CardAnimations.createFadeOutAnimator(view, startLocation, end)
        animator.addListener(object : CardAnimatorAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                layout.removeViewForParent(view)
                layout.reSetUpCards(list)
            }
        })
        animator.start()
    }
}

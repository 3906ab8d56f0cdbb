/*
 * Animation-end listener that, after calling the superclass handler, passes list to the layout's
 * move to the produce pool.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator

class CardListEndListener(private val layout: CardLayout, private val list: List<CardInfo>) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        layout.moveCardToProducePool(list)
    }
}

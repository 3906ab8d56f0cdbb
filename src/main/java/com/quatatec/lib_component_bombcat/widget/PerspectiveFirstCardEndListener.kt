/*
 * Animator listener that, when the card animation ends, hands the first child of the perspective
 * view's card container to onCardEnd.
 */
package com.quatatec.lib_component_bombcat.widget

import android.animation.Animator
import com.quatatec.lib_component_bombcat.zadanmao.CardAnimatorAdapter

class PerspectiveFirstCardEndListener(private val perspectiveView: BombCatPerspectiveView) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // getChildAt returns null if the container has no child at index 0.
        perspectiveView.onCardEnd(perspectiveView.getCardContainView().getChildAt(0))
    }
}

/*
 * Animator listener that, when the animation ends, hands the second child of the perspective
 * view's card container to onCardEnd.
 */
package com.quatatec.lib_component_bombcat.widget

import android.animation.Animator
import com.quatatec.lib_component_bombcat.zadanmao.CardAnimatorAdapter

class PerspectiveSecondCardEndListener(private val perspectiveView: BombCatPerspectiveView) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // getChildAt returns null if the container holds fewer than two children.
        perspectiveView.onCardEnd(perspectiveView.getCardContainView().getChildAt(1))
    }
}

/*
 * When a card animation ends, resets the perspective view's third card-container child.
 */
package com.quatatec.lib_component_bombcat.widget

import android.animation.Animator
import com.quatatec.lib_component_bombcat.zadanmao.CardAnimatorAdapter

internal class PerspectiveAnimEndListener(private val perspectiveView: BombCatPerspectiveView) :
    CardAnimatorAdapter() {
    override fun onAnimationEnd(animator: Animator?) {
        super.onAnimationEnd(animator)
        // `getChildAt(2)` returns null if the container holds fewer than three children.
        perspectiveView.resetCardView(perspectiveView.mCardContainView.getChildAt(2))
    }
}

/*
 * Applies each animation frame to the placeholder view: the animator's current value becomes the
 * view's layout height, and a new layout pass is requested.
 */
package com.quatatec.lib_component_guess.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.quatatec.lib_component_guess.R

/**
 * 占位视图高度随动画更新
 */
internal class PlaceholderHeightAnimator(private val fragment: GuessFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val params: ViewGroup.LayoutParams =
            fragment.findCachedViewById(R.id.vPlaceholder).getLayoutParams()
        // animatedValue must be an Int, as from ValueAnimator.ofInt; a float animator makes this
        // cast throw.
        params.height = animator.animatedValue as Int
        fragment.findCachedViewById(R.id.vPlaceholder).requestLayout()
    }
}

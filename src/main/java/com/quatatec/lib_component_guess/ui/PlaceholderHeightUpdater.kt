/*
 * Copies each animation frame's Int value into the placeholder view's layout height.
 */
package com.quatatec.lib_component_guess.ui

import android.animation.ValueAnimator
import com.quatatec.lib_component_guess.R

/**
 * 占位视图高度更新
 */
internal class PlaceholderHeightUpdater(private val fragment: GuessFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lp = fragment.findCachedViewById(R.id.vPlaceholder).layoutParams
        lp.height = animator.animatedValue as Int
        // Changing the height field alone does not resize the view; requestLayout makes the new
        // height take effect.
        fragment.findCachedViewById(R.id.vPlaceholder).requestLayout()
    }
}

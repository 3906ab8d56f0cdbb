/*
 * Hides the ready icon when its animation ends, but only while the fragment's activity exists and
 * is neither finishing nor destroyed; the start, cancel and repeat callbacks do nothing.
 */
package com.quatatec.lib_component_guess.ui

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_guess.R

/**
 * 动画结束后隐藏准备图标
 */
class ReadyIconHideListener internal constructor(private val fragment: GuessFragment) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {}
        override fun onAnimationEnd(animator: Animator?) {
            if (fragment. activity != null && fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
                // The cast is to a nullable type, so a missing view is skipped instead of
                // throwing.
                val ivActionReady =
                    fragment.findCachedViewById(R.id.ivActionReady) as ImageView?
                ivActionReady?.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animator: Animator?) {}
        override fun onAnimationRepeat(animator: Animator?) {}
    }

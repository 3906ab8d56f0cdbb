/*
 * Resets the game UI through the fragment when the round-end animation finishes, but only while
 * the hosting activity exists and is neither finishing nor destroyed; the other callbacks do
 * nothing.
 */
package com.quatatec.lib_component_guess.ui

import android.animation.Animator

/**
 * 动画结束的监听
 */
class RoundEndAnimListener internal constructor(private val fragment: GuessFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator?) {}
    override fun onAnimationEnd(animator: Animator?) {
        if (fragment. activity != null && fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
            fragment.resetGameUi()
        }
    }

    override fun onAnimationCancel(animator: Animator?) {}
    override fun onAnimationRepeat(animator: Animator?) {}
}

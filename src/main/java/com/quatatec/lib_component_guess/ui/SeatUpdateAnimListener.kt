/*
 * Refreshes the seats from the member list captured at construction once the animation ends, and
 * skips this when the fragment's activity is gone, finishing or destroyed; a null list is passed
 * on as is.
 */
package com.quatatec.lib_component_guess.ui

import android.animation.Animator
import com.quatatec.lib_component_common.vo.GuessMember

/**
 *  动画结束的监听
 */
class SeatUpdateAnimListener internal constructor(private val fragment: GuessFragment, private val seats: ArrayList<GuessMember>?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {
        if (fragment. activity != null && fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
            fragment.refreshSeats(seats)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
}

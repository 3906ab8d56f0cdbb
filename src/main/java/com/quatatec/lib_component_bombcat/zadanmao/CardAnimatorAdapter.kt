/*
 * An open AnimatorListener with empty callbacks, so subclasses override only what they need. The
 * start and end variants that take a Boolean forward to the one-argument forms, so overriding
 * those forms handles both calls.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator

open class CardAnimatorAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator, p1: Boolean) {
        onAnimationStart(animation)
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(p0: Animator?, p1: Boolean) {
        onAnimationEnd(p0)
    }

    override fun onAnimationEnd(p0: Animator?) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

}

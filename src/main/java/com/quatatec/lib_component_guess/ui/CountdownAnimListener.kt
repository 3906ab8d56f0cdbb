/*
 * Drives the ready icon around a countdown animation. On start it posts a ReadyIconShowTask, which
 * reads readyCount through this listener, to run 250 ms later. On end it plays the ready animation
 * only if the activity is still alive and the user is seated.
 */
package com.quatatec.lib_component_guess.ui

import android.animation.Animator

/**
 * 动画的监听：开始后延时显示准备图标，结束后播放准备动画
 */
class CountdownAnimListener internal constructor(internal val fragment:GuessFragment,internal val readyCount:Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator?) {
        fragment. handler.postDelayed(ReadyIconShowTask(this),250)
    }

    override fun onAnimationEnd(animator: Animator?) {
        if (fragment. activity != null && fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
            if (fragment.isSelfInSeatNow()) {
                fragment.playReadyAnim()
            }
        }
    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationRepeat(animator: Animator?) {
    }
}

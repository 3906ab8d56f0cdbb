package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.quatatec.lib_component_bombcat.util.ViewAnimUtils

/**
 * The supply box page's number pop (the keys' balance, the chosen key amount): the view grows by a
 * fifth and back over 300 ms. Written beside the page on the games part's ViewAnimUtils, which has
 * no such member.
 */
fun ViewAnimUtils.startScaleAnim(view: View?) {
    view ?: return
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f),
        ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f)
    )
    animatorSet.duration = 300L
    animatorSet.start()
}

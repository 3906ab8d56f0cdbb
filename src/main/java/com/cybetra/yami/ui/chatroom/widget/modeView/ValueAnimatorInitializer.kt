/*
 * Private function object that creates a new, unconfigured ValueAnimator on each call.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.animation.ValueAnimator

private object ValueAnimatorInitializer : () -> ValueAnimator {
    override fun invoke(): ValueAnimator {
        return ValueAnimator()
    }
}

/*
 * When an animation ends, adds a view converted from the card's type to the center post-card
 * stack. If group is non-null, it posts a CardDelayRunnable 100 ms later.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.ViewGroup

class CardUpdateListener(val layout: CardLayout, val info: CardInfo, val group: ViewGroup?) :
    CardAnimatorAdapter() {
    override fun onAnimationEnd(p0: Animator?) {
        layout.centerCardLayoutView?.postCardContain?.addCardView(layout.conversionCardView(info.type, false))
        group?.postDelayed(CardDelayRunnable(this@CardUpdateListener), 100L)
    }
}

/*
 * Animation-end listener that inserts the card into the layout and then calls roundToMe with the
 * layout's current roundToMe value.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.ViewGroup

class CardRelayoutEnd(private val layout: CardLayout, val info: CardInfo, val group: ViewGroup) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        layout.insertCard(info, group)
        layout.roundToMe(layout.roundToMe)
    }
}

/*
 * Animation-end listener that inserts the card info and its group into the layout when the
 * animation ends.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.ViewGroup

class CardInfoInsertEnd(val layout: CardLayout, val info: CardInfo, val group: ViewGroup) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        layout.insertCard(info, group)
    }
}

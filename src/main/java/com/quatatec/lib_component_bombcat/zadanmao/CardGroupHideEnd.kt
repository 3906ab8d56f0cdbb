/*
 * Animation-end listener that removes the group from its parent through the layout when the
 * animation ends.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.ViewGroup

class CardGroupHideEnd(private val layout: CardLayout, private val group: ViewGroup) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        layout.removeViewForParent(group)
    }
}

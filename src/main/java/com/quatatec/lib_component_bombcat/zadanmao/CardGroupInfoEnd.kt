/*
 * Animation-end listener that passes the group and its card info to the layout's insert animation
 * once this animation ends.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.ViewGroup

class CardGroupInfoEnd(val layout: CardLayout, val group: ViewGroup, val info: CardInfo) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        layout.insertCardViewAnimator(group, info)
    }
}

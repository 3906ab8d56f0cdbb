/*
 * Animation-end listener that detaches a card group from the hand layout. If the layout is then
 * empty, it rebuilds the hand from list; otherwise it repositions the remaining cards toward the
 * user at index.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.ViewGroup

class CardBatchEndListener(private val layout: CardLayout, private val group: ViewGroup?, private val list: List<CardInfo>, private val location: IntArray, private val index: Int) : CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        layout.removeViewForParent(group)
        // When the detach left no children, the whole list is re-added and each new child starts a
        // slide-back animation from location.
        if (layout.childCount == 0) { //层叠的手牌数量归零
            layout.addCards(list)
            val insertOffset = layout.getFirstCardLeft(layout.childCount)
            val stackOffset = layout.getCardFixSpace(layout.childCount)
            var i = 0
            val count = layout.childCount
            while (i < count) {
                val finalLocation = IntArray(0)
                val childView = layout.getChildAt(i)
                val animator = CardAnimations.createSlideBackAnimator(childView, location, finalLocation)
                animator.start()
                i++
            }
        } else { //重新摆放手牌
            layout.moveCardToUser(list, index)
        }
    }
}

/*
 * Runs when a card's removal animation ends. It takes the card view out of the CardLayout, clears
 * its click listener, adds a view converted from the card's type to the center post-card stack,
 * and then has the layout adjust the remaining cards from the removed index.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.View

class CardRemoveListener(val layout: CardLayout, val cardView: View, val cardInfo: CardInfo, val index: Int) :
    CardAnimatorAdapter() {


    override fun onAnimationEnd(p0: Animator?) {
        // removeViewInLayout skips requesting a layout, so invalidate follows to redraw.
        layout.removeViewInLayout(cardView)
        cardView.setOnClickListener(null)
        layout.invalidate()
        layout.centerCardLayoutView?.apply {
            postCardContain?.addCardView(layout.conversionCardView(cardInfo.type, false))
        }
        layout.centerCardLayoutView?.postCardContain?.requestLayout()
        layout.adjustmentCardAnimator(index)
    }
}

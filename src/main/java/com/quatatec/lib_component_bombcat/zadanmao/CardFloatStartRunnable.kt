/*
 * Runnable that empties the hand and puts two views in the float container at the first card's
 * slot: the given view and a new view of the list's last card. It then fades the given view toward
 * the seat at seatIndex. When that animation ends, both float views are removed. If a card view
 * was made, the hand is also rebuilt from list, with each card sliding back from the start point.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quatatec.lib_component_bombcat.manager.BombCatManager

internal class CardFloatStartRunnable(private val layout: CardLayout, private val view: View, private val list: List<CardInfo>, private val seatIndex: Int) : Runnable {

    override fun run() {

        layout.removeAllViews()
        layout.cardInfoList.clear()

        view.translationX = 0f
        view.translationY = 0f
        val mStartLocation = IntArray(2)

        // The start location is the centre of the first slot. For example, top 300 with topMargin
        // 120 gives y 360; the margins below subtract the halves again, so each view's corner sits
        // at the slot corner.
        mStartLocation[1] = layout.cardTopValue + CardConfig.topMargin / 2
        mStartLocation[0] = layout.getFirstCardLeft(1) + CardConfig.stackOffset / 2

        val floatContain = layout.floatView
        if (floatContain != null) {
            val layoutParams = FrameLayout.LayoutParams(CardConfig.stackOffset, CardConfig.topMargin)
            layoutParams.topMargin = mStartLocation[1] - CardConfig.topMargin / 2
            layoutParams.leftMargin = mStartLocation[0] - CardConfig.stackOffset / 2
            floatContain.addView(view, layoutParams)
        }

        var cardView: ViewGroup? = null
        // An empty list makes no card view, so the end listener only removes the float view and
        // does not rebuild the hand.
        if (!list.isEmpty()) {
            val cardInfo = list[list.size - 1]
            cardView = layout.conversionCardView(cardInfo.type, BombCatManager.hasCountdown())
            val cardFloatContain = layout.floatView
            if (cardFloatContain != null) {
                val layoutParams = FrameLayout.LayoutParams(CardConfig.stackOffset, CardConfig.topMargin)
                layoutParams.topMargin = mStartLocation[1] - CardConfig.topMargin / 2
                layoutParams.leftMargin = mStartLocation[0] - CardConfig.stackOffset / 2
                cardFloatContain.addView(cardView, layoutParams)
            }
        }

        // The end point comes from the location map, looked up by the same seat name that
        // SeatLocationListener uses when it fills the map.
        val end = layout.getLocation(CardTexts.getLocationName(seatIndex))


        val c = cardView

        val floatMoveAnimator = CardAnimations.createFadeOutSlowAnimator(view, mStartLocation, end)
        floatMoveAnimator.addListener(object : CardAnimatorAdapter() {
            override fun onAnimationEnd(animation: Animator?) {

                super.onAnimationEnd(animation)
                layout.removeViewForParent(view)
                c?.let {
                    layout.removeViewForParent(c)

                    layout.addCards(list)
                    val insertOffset = layout.getFirstCardLeft(layout.childCount)
                    val stackOffset = layout.getCardFixSpace(layout.childCount)
                    var i = 0
                    val count = layout.childCount
                    while (i < count) {
                        val slideBackAnimator = CardAnimations.createSlideBackAnimator(layout.getChildAt(i), mStartLocation, IntArray(0))
                        slideBackAnimator.start()
                        i++
                    }
                }
            }
        })
        floatMoveAnimator.start()
    }
}

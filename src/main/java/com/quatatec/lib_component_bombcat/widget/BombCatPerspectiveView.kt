/*
 * Full-screen overlay shown after a perspective card: it names the top three cards of
 * BombCatManager.cards on a dimmed background. attach builds it, fills the cards and adds it to
 * the given group. A tap anywhere calls dismiss, which removes the view and then runs listener.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.bombcat2.BombCatConstants

/**
 * 透视牌打出后盖在界面上的一层: 亮出牌堆顶的三张牌 (BombCatManager.cards 的前三张), 点一下收起。
 */
class BombCatPerspectiveView(context: Context) : FrameLayout(context) {

    /** 三张牌的容器, 第 0 张是牌堆顶 */
    val mCardContainView = LinearLayout(context).also {
        it.orientation = LinearLayout.HORIZONTAL
        it.gravity = Gravity.CENTER
    }
    /**
     * Stored by attach but not read in this class.
     */
    var seats: List<MicSeatData>? = null
    var listener: () -> Unit = {}

    init {
        // Semi-transparent black dims the screen behind the cards.
        setBackgroundColor(0x99000000.toInt())
        addView(mCardContainView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // A tap anywhere on the overlay closes it.
        setOnClickListener { dismiss() }
    }

    fun getCardContainView(): ViewGroup = mCardContainView

    private fun showCards() {
        mCardContainView.removeAllViews()
        // take(3) gives fewer views when the deck has fewer than three cards, and none when it is
        // empty.
        BombCatManager.cards.take(3).forEach { card ->
            mCardContainView.addView(TextView(context).also {
                it.text = BombCatConstants.cardTypeToNameMap[card.type] ?: ""
                it.setTextColor(0xFFFFFFFF.toInt())
                it.setPadding(24, 36, 24, 36)
            })
        }
    }

    /** 一张牌的动画结束: 牌留在亮出的样子 */
    fun onCardEnd(cardView: View?) {
        cardView?.alpha = 1f
    }

    /** 牌回到原位 */
    fun resetCardView(cardView: View?) {
        cardView?.clearAnimation()
        cardView?.translationX = 0f
        cardView?.translationY = 0f
        cardView?.alpha = 1f
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        listener()
    }

    companion object {
        /** 加到 viewGroup 上并亮出牌; 没有 viewGroup (界面已走) 时返回 null */
        fun attach(viewGroup: ViewGroup?, seats: List<MicSeatData>?, listener: () -> Unit): BombCatPerspectiveView? {
            // Returns null when there is no group to attach to.
            if (viewGroup == null) return null
            return BombCatPerspectiveView(viewGroup.context).also {
                it.seats = seats
                it.listener = listener
                // The cards are filled in before the view is added, so they are there when it
                // first appears.
                it.showCards()
                viewGroup.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }
}

/*
 * Positions the other players' mic seat views inside a ConstraintLayout parent by replacing each
 * view's layout params, with one method for each seat count from one to five. Seats in a row are
 * linked to each other's ids into a horizontal chain whose first view carries CHAIN_SPREAD, so the
 * row spreads across the parent's width. The two-, three- and four-seat methods index into the
 * given list, so it must hold at least that many views, each with an id set. The five-seat method
 * links views through fixed R.id values instead. Each call discards any constraints or margins the
 * views had before, so layouts never mix.
 */
package com.quatatec.plus.statistic.bombcat3

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.widget.BombChatCatMicSeatView
import com.cybetra.yami.common.utils.DensityUtils

class MicSeatLayout {
    var context: Context? = null


    /**
     * Centres the single other seat horizontally. Because top and bottom are both tied to the
     * parent, the small vertical bias places it near the parent's top rather than in the middle.
     */
    fun arrangeSingleSeat(
        myMicSeat: BombChatCatMicSeatView,
        otherMicSeatView: BombChatCatMicSeatView
    ) {
        otherMicSeatView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            verticalBias = 0.03846154f
        }
    }

    fun arrangeTwoSeats(
        myMicSeat: BombChatCatMicSeatView,
        otherMicSeatViews: List<BombChatCatMicSeatView>
    ) {
        // Seat 0 is the chain head, so its chain style applies to the whole row. Its parent top,
        // bottom and bias set the row's height the same way as in arrangeSingleSeat.
        otherMicSeatViews[0].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            verticalBias = 0.03846154f
            rightToLeft = otherMicSeatViews[1].id
            horizontalChainStyle = LayoutParams.CHAIN_SPREAD
        }

        otherMicSeatViews[1].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = otherMicSeatViews[0].id
            rightToRight = LayoutParams.PARENT_ID
            // Seat 1 has no vertical constraint besides topToTop on seat 0, so it shares seat 0's
            // top edge and moves with whatever bias seat 0 gets.
            topToTop = otherMicSeatViews[0].id
        }
    }

    fun arrangeThreeSeats(
        myMicSeat: BombChatCatMicSeatView,
        otherMicSeatViews: List<BombChatCatMicSeatView>
    ) {
        otherMicSeatViews[0].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The two outer seats get a 42 top margin from DensityUtils.dp2px, while the middle
            // seat has none. This puts the middle seat higher than its neighbours.
            topMargin = DensityUtils.dp2px(otherMicSeatViews[0].mContext, 42)
            leftToLeft = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            rightToLeft = otherMicSeatViews[1].id
            horizontalChainStyle = LayoutParams.CHAIN_SPREAD
        }
        otherMicSeatViews[1].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = otherMicSeatViews[0].id
            rightToLeft = otherMicSeatViews[2].id
            topToTop = LayoutParams.PARENT_ID
        }
        otherMicSeatViews[2].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = DensityUtils.dp2px(otherMicSeatViews[2].mContext, 42)
            leftToRight = otherMicSeatViews[1].id
            rightToRight = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
    }

    fun arrangeFourSeats(
        myMicSeat: BombChatCatMicSeatView,
        otherMicSeatViews: List<BombChatCatMicSeatView>
    ) {
        otherMicSeatViews[0].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // This follows the three-seat pattern. The end seats 0 and 3 are pushed down by the 42
            // margin, and the inner seats 1 and 2 stay at the parent's top.
            topMargin = DensityUtils.dp2px(otherMicSeatViews[0].mContext, 42)
            leftToLeft = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            rightToLeft = otherMicSeatViews[1].id
            horizontalChainStyle = LayoutParams.CHAIN_SPREAD
        }
        otherMicSeatViews[1].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = otherMicSeatViews[0].id
            rightToLeft = otherMicSeatViews[2].id
            topToTop = LayoutParams.PARENT_ID
        }
        otherMicSeatViews[2].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = otherMicSeatViews[1].id
            rightToLeft = otherMicSeatViews[3].id
            topToTop = LayoutParams.PARENT_ID
        }
        otherMicSeatViews[3].layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = DensityUtils.dp2px(otherMicSeatViews[3].mContext, 42)
            leftToRight = otherMicSeatViews[2].id
            rightToRight = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
    }

    /**
     * Lays the seats out in two rows. Unlike the list-based methods, neighbours are referenced by
     * R.id.user01 to R.id.user05, so each passed view must already carry the matching id or its
     * chain link points at nothing. This method also forces every view visible, which the other
     * methods leave untouched.
     */
    fun arrangeFiveSeats(
        user01: BombChatCatMicSeatView,
        user02: BombChatCatMicSeatView,
        user03: BombChatCatMicSeatView,
        user04: BombChatCatMicSeatView,
        user05: BombChatCatMicSeatView
    ) {
        user01.visibility = View.VISIBLE
        user01.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Row one is user01 and user02 in a spread chain, 121 down from the parent's top.
            // user02 aligns its top to user01.
            topMargin = DensityUtils.dp2px(user01.mContext, 121)
            horizontalChainStyle = LayoutParams.CHAIN_SPREAD
            leftToLeft = LayoutParams.PARENT_ID
            rightToLeft = R.id.user02
            topToTop = LayoutParams.PARENT_ID
        }

        user02.visibility = View.VISIBLE
        user02.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = R.id.user01
            rightToRight = LayoutParams.PARENT_ID
            topToTop = R.id.user01
        }

        user03.visibility = View.VISIBLE
        user03.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Row two hangs off row one through topToBottom of user01 plus a 13 margin. Its three
            // seats form a second spread chain headed by user03.
            topMargin = DensityUtils.dp2px(user03.mContext, 13)
            horizontalChainStyle = LayoutParams.CHAIN_SPREAD
            leftToLeft = LayoutParams.PARENT_ID
            rightToLeft = R.id.user04
            topToBottom = R.id.user01
        }

        user04.visibility = View.VISIBLE
        user04.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = R.id.user03
            rightToLeft = R.id.user05
            topToTop = R.id.user03
        }

        user05.visibility = View.VISIBLE
        user05.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToRight = R.id.user04
            rightToRight = LayoutParams.PARENT_ID
            topToTop = R.id.user04
        }
    }

}

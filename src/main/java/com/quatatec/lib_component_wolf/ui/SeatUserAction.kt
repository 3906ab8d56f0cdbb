/*
 * Decides what tapping a seat does, using the shared WolfGameConfig seat list and the
 * WolfGameState room.
 */
package com.quatatec.lib_component_wolf.ui

import android.text.TextUtils
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.wolf.WolfGameState

/** 座位回调: 有人则 removeUser, 空位且自己未入座则 showGameStage */
private class SeatUserAction(
    private val seatView: BaseWolfMicSeatView,
    private val fragment: WolfFragment,
    private val seats: MutableList<BaseWolfMicSeatView?>,
    private val seatIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Seats numbered above 9 do nothing when the room holds 9 or fewer members, and a missing
        // room counts as 0.
        if ((seatView.seatNumber > 9)
            && ((WolfGameState.room?.memberNum ?: 0) <= 9)
        ) {
            return
        }
        // seatIndex must be a valid index into WolfGameConfig.seats, or this throws.
        if (!TextUtils.isEmpty(WolfGameConfig.seats[seatIndex].customerId)) {
            fragment.delegate?.removeUser(WolfGameConfig.seats[seatIndex].customerId)
        } else {
            // The current user is looked up by WolfGameState.voteCount, and a found seat means
            // they must stand up first.
            if (WolfGameConfig.findSeatInfo(WolfGameState.voteCount) == null) {
                fragment.delegate?.showGameStage(seatView.seatNumber)
            } else {
                ToastUtils.show("已在座位上,请先站起")
            }
        }
    }
}

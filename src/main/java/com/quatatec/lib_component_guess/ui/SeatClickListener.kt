/*
 * Decides what a seat tap means. A seat holding a non-empty customerId at this index in
 * GuessManager.seats opens that user through the delegate. Otherwise the tap asks for the seat by
 * user.seatNumber, unless the current user already holds a seat, in which case a toast asks them
 * to stand up first.
 */
package com.quatatec.lib_component_guess.ui

import android.text.TextUtils
import android.view.View
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_guess.widget.GuessMicUser
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.game.GuessManager
import com.quatatec.plus.statistic.guess2.GuessGameState

/**
 * 点击座位监听
 */
internal class SeatClickListener(
    private val user: GuessMicUser,
    private val fragment: GuessFragment,
    private val seatIndex: Int,
    private val seats: List<CanvasSeatInfoVo>
): View.OnClickListener {
    override fun onClick(v: View?) {
        if (seatIndex >= 0 && seatIndex < GuessManager.seats.size && !TextUtils.isEmpty(GuessManager.seats[seatIndex].customerId)) {
            fragment.delegate?.onClickUser(GuessManager.seats[seatIndex].customerId)
        } else {
            // An index outside the shared list counts as an empty seat, so such a tap falls
            // through to the seat request.
            if (GuessManager.findSeatByCustomerId(GuessGameState.selfCustomerId) == null) {
                fragment.delegate?.onClickSeat(user.seatNumber)
            } else {
                ToastUtils.show("已在座位上,请先站起")
            }
        }
    }

}

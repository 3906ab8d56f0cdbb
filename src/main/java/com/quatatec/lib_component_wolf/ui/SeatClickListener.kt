/*
 * On a seat tap, runs the seat view's own click handling first, then asks the delegate to show the
 * vote countdown for that seat's number.
 */
package com.quatatec.lib_component_wolf.ui

import android.view.View
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView

private class SeatClickListener(
    private val seatView: BaseWolfMicSeatView,
    private val fragment: WolfFragment,
    private val seats: MutableList<BaseWolfMicSeatView?>,
    private val seatIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        seatView.onSeatClick()
        fragment.delegate?.showVoteCountdown(seatView.seatNumber)
    }
}

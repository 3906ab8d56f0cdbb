/*
 * Click handler that resets every mic user of the host. It then reports this mic user's setNumber
 * and the seat's customer id to the delegate.
 */
package com.quatatec.lib_component_hider.ui

import android.view.View
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_hider.widget.HiderMicUser

/**
 * 重置麦位
 */
internal class ResetSeatsClickListener(
    private val micUser: HiderMicUser,
    private val host: HiderFragment,
    private val seats: List<CanvasSeatInfoVo>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The fixed range 0..7 needs the host to hold at least eight mic users. Fewer would throw
        // IndexOutOfBoundsException.
        for (i in 0..7) {
            var mic = host.micUsers[i]
            mic.reset()
        }
        // The id is read from host.seatInfos at position, after the reset loop.
        host.delegate?.onResetSeat(micUser.setNumber, host.seatInfos[position].customerId)
    }
}

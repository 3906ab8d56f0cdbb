/*
 * Routes a seat click by occupancy. An occupied seat reports its customer id, and an empty one
 * reports the mic user's setNumber.
 */
package com.quatatec.lib_component_hider.ui

import android.text.TextUtils
import android.view.View
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_hider.widget.HiderMicUser

/**
 * 麦位被点击
 */
internal class SeatClickListener(
    private val micUser: HiderMicUser,
    private val host: HiderFragment,
    private val seats: List<CanvasSeatInfoVo>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // TextUtils.isEmpty treats null and "" alike, so both count as an empty seat. The id is
        // read from host.seatInfos when the click happens, not when the listener is built.
        if (!TextUtils.isEmpty(host.seatInfos[position].customerId)) {
            host.delegate?.onSeatUserClick(host.seatInfos[position].customerId)
        } else {
            host.delegate?.onEmptySeatClick(micUser.setNumber)
        }
    }
}

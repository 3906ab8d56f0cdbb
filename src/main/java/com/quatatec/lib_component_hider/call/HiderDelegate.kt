package com.quatatec.lib_component_hider.call

import android.view.View
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

/**
 * What the hider (谁是卧底) room screen asks of its host: permissions, seats, the mic, the room and
 * the dialogs the host owns.
 */
interface HiderDelegate {
    fun hasPermission(permission: String): Boolean
    fun requestPermission(permission: String, result: (Boolean) -> Unit)
    fun standUp(seatNum: Int)
    fun inviteFriends()
    fun showLookHint()
    fun showGameRules()
    fun showInput(text: String, showEmoji: Boolean)
    fun syncSeats(seats: List<CanvasSeatInfoVo>)
    fun onSeatMembersChanged(seats: List<CanvasSeatInfoVo>)
    fun bindRoom(room: CanvasRoomVo)
    fun setMicState(state: Int)
    fun onSeatUserClick(customerId: String?)
    fun onEmptySeatClick(seatNum: Int)
    fun onResetSeat(seatNum: Int, customerId: String?)
    fun onClickGameUserCountSetting(view: View)
    fun onBottomViewAction(action: Int)
    fun onBottomOption()
    fun onHostPanelClick()
    fun onCustomerClick(customerId: String)
    fun release()
}

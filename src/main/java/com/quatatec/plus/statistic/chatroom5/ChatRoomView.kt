package com.quatatec.plus.statistic.chatroom5

import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

import org.simple.eventbus.Subscriber

/**
 * Contract the chat room screen implements. Presenters drive seats, mics, loading and room state
 * through it.
 */
interface ChatRoomView {

    fun showMessage(message: String)

    fun findSeat(selectSeat: Int, fromButton: Boolean): Int

    fun verifyPassword(
        password: String,
        successCallback: (Boolean) -> Unit
    )

    fun setBilliardsRoom(billiardsRoomVo: BilliardsRoomVo?)

    fun setMicState(userCode: String?, on: Boolean)

    fun updateSeat(seat: Int, seatState: Int)

    fun updateSeatUser(seat: Int, userCode: String)

    fun dismiss()

    fun removeSeat(seat: Int)

    fun showUserSeat(userCode: String?, seat: Int)

    fun setLoading(showLoading: Boolean)

    fun setSeatList(seatList: MutableList<CanvasSeatInfoVo>)

    fun onSeatChanged(currentSeat: Int)

    fun countMics(s: Boolean): Int

    fun updateSeatList(roomVo: MutableList<CanvasSeatInfoVo>?)

    fun selectSeat(seat: Int)

    fun showKickTip(code: String)

    fun refresh()

    fun hideLoading()

    fun showSeatMenu(currentSeat: Int)

    fun muteAllRemoteAudioStreams(mute: Boolean)

    fun clearSeats()

    fun onBack()

    fun getRoomId(): String

    fun onHoldUser(userCode: String)

    /**
     * Receives org.simple.eventbus posts under this tag. The sender must use exactly the same tag
     * string.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(code: String)

    fun isUserOnSeat(code: String): Boolean

    fun showEmpty()

    fun showWarning()
}

package com.quatatec.plus.statistic.guess

import android.app.Dialog
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.GuessEventVO
import com.quatatec.lib_component_common.vo.GuessRoomVo
import org.simple.eventbus.Subscriber

/**
 * 你猜房间 View 接口
 */
interface GuessRoomView {

    // 基础功能
    fun getSeatCount(isThreeMode: Boolean): Int

    /**
     * room may be null, so implementations must handle a missing room.
     */
    fun updateRoomInfo(room: GuessRoomVo?)
    fun dismissDialog()
    fun setOwnerName(ownerName: String?)
    fun refreshSeatList(seats: List<CanvasSeatInfoVo>?)
    fun disconnectChannel()
    fun hideGuessPanel()
    fun showError(msg: String)
    fun hideLoading()
    fun showLoading()
    fun muteAllRemoteAudioStreams(mute: Boolean)

    // 事件处理
    fun bindDialogItems(datas: ArrayList<String>, dialog: Dialog)
    /**
     * The result comes back through callback, not as a return value.
     */
    fun verifyPassword(pwd: String, callback: (Boolean) -> Unit)

    /**
     * Called for events posted under this tag on the org.simple.eventbus bus, once the
     * implementation is registered.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(userId: String)


    // 事件回调
    fun onGuessEvent(show: Boolean, guessEvent: GuessEventVO?, alone: Boolean, userId: String)
    fun updateUserState(userId: String?, mute: Boolean)
    fun onHoldUser(userId: String)
    fun updateUserScore(userId: String?, score: Int)
    fun onLeaveRoom(userId: String)
    fun showUserEnter(userId: String)
    fun showWaitingTip()
    fun onRoomStateChanged(roomState: Int)
    fun onRoomEmpty()
    fun onGameStart()
    fun showCountdown(time: Int)
    fun onGameEnd()

    // 座位
    fun updateSeat(seatSn: Int, userState: Int)
    fun setMicMuted(mute: Boolean)
    fun getSeatStatus(type: Int, isOwnSeat: Boolean): Int
    fun updateSeatName(seatSn: Int, userName: String)
    fun onSeatChanged(seatSn: Int)
    fun setSeatList(seatVos: List<CanvasSeatInfoVo>)
    fun removeSeat(seatSn: Int)
    /**
     * Lets the caller check whether userId occupies a seat before acting on it.
     */
    fun isUserOnSeat(userId: String): Boolean

}

/*
 * Declares what a guess-room screen must provide, so callers can drive it without knowing the
 * concrete class. The calls cover joining, leaving and muting the audio channel, recognising
 * speech, seat changes, permission checks, dialogs and the result callbacks of a round. Several
 * calls accept nullable rooms, ids or lists, so implementations must handle null input. Return
 * codes such as the Int from muteRemoteAudioStream are left to each implementation.
 */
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
    fun enableLocalAudio(isThreeMode: Boolean): Int

    fun joinAudioChannel(room: GuessRoomVo?)
    fun stopRecognizeAudio()
    fun attentionUser(ownerName: String?)
    fun setGameListMicBean(seats: List<CanvasSeatInfoVo?>?)
    fun leaveAudioChannel()
    fun onClickRule()
    fun onClickUser(msg: String)
    fun showGiftDialog()
    fun changeSubject()
    fun muteAllRemoteAudioStreams(mute: Boolean)

    // 事件处理
    fun getMyFollow(datas: ArrayList<String>, dialog: Dialog)
    /**
     * The callback receives the outcome as a Boolean once the request for this pwd completes.
     */
    fun requestPermissions(pwd: String, callback: (Boolean) -> Unit)

    /**
     * Tags this method for the event bus, so events posted under this tag can reach onKickUser
     * with the user id.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(userId: String)


    // 事件回调
    fun onGetOneResult(show: Boolean, guessEvent: GuessEventVO?, alone: Boolean, userId: String)
    fun showFloatInput(userId: String?, mute: Boolean)
    fun onHoldUser(userId: String)
    fun sendMessage(userId: String?, score: Int)
    fun onSetNumber(userId: String)
    fun startRecognizeAudio(userId: String)
    fun onClickSetNumber()
    fun switchAudioType(roomState: Int)
    fun onShare()
    fun onClickRoomInfo()
    fun describeFinish(time: Int)
    fun onExpressionClick()

    // 座位
    fun modifySeat(seatSn: Int, userState: Int)
    fun onClickReady(mute: Boolean)
    fun muteRemoteAudioStream(type: Int, isOwnSeat: Boolean): Int
    fun onAnswered(seatSn: Int, userName: String)
    fun onClickSeat(seatSn: Int)
    fun syncMicUser(seatVos: List<CanvasSeatInfoVo>)
    fun onOffSeat(seatSn: Int)
    /**
     * Lets the caller check whether a permission is already granted before asking for it.
     */
    fun isGrantePermissions(userId: String): Boolean

}

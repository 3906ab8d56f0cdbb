package com.quatatec.plus.statistic.chatroom5

import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

import org.simple.eventbus.Subscriber

/**
 * What the billiards room screen (BilliardsFragment, its bottom bar, seats and chat list) asks of
 * its host, BilliardsActivity: seats, mics, the voice channel, permissions and the host's dialogs.
 */
interface ChatRoomView {

    fun onSetNumber(number: String)

    fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int

    fun requestPermissions(permission: String, callback: (Boolean) -> Unit)

    fun joinAudioChannel(vo: BilliardsRoomVo?)

    fun showFloatInput(text: String?, isShow: Boolean)

    fun modifySeat(seatNum: Int, type: Int)

    fun onAnswered(describeSeatNum: Int, subject: String)

    fun showGiftDialog()

    fun onOffSeat(seatNumber: Int)

    fun sendMessage(message: String?, messageType: Int)

    fun onClickReady(ready: Boolean)

    fun syncMicUser(data: List<CanvasSeatInfoVo>)

    fun onClickSeat(seatNumber: Int)

    fun enableLocalAudio(enabled: Boolean): Int

    fun setGameListMicBean(seatList: List<CanvasSeatInfoVo?>?)

    fun switchAudioType(type: Int)

    fun onClickUser(userId: String)

    fun onClickRule()

    fun onClickSetNumber()

    fun describeFinish(seatNumber: Int)

    fun muteAllRemoteAudioStreams(enable: Boolean)

    fun onShare()

    fun onExpressionClick()

    fun getBilliardsUrl(): String

    fun onHoldUser(viewCustomerId: String)

    /**
     * Only events posted to the event bus under exactly this tag reach this method.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(user: String)

    fun isGrantePermissions(permission: String): Boolean

    fun leaveAudioChannel()

    fun onClickRoomInfo()
}

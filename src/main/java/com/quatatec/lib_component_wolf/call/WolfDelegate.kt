package com.quatatec.lib_component_wolf.call

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_wolf.dialog.WolfResultDialog
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView

/**
 * What the wolf room screen asks of its host (the activity that holds the room, the voice channel and
 * the server calls). The seat, bottom and centre views take the same delegate as a [WolfRoomView].
 */
interface WolfDelegate : WolfRoomView {
    fun hasPermission(permission: String): Boolean
    fun requestPermission(permission: String, result: (Boolean) -> Unit)
    fun sitDown(seatNum: Int)
    fun standUp(seatNum: Int)
    fun vote(seatNum: Int)
    fun changeMemberNum(number: String)
    fun showRoomNumberSetting()
    fun inviteFriends()
    fun showGameHint()
    fun showGiftDialog()
    fun requestAnnouncement()
    fun onMenuOptionClick()
    fun onPlayerGameStart()
    fun updateMicUsers(list: List<CanvasSeatInfoVo?>)
    fun onRoomInfoUpdated(wolfRoomVo: WolfRoomVo)
    fun showUserInfo(seat: CanvasSeatInfoVo)
    fun onClickUser(customerId: String?)
    fun onClickEmptySeat(seatNum: Int)
    fun enableLocalAudio(enabled: Boolean)
    fun setClientRole(role: Int)
    fun onGameResultClick(customerId: String)
    fun checkFollowState(customerIds: ArrayList<String>, dialog: WolfResultDialog)
    fun onExitRoom()
}

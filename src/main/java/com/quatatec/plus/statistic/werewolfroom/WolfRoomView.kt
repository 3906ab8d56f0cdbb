/*
 * Declares the operations a werewolf room screen offers to the code that runs the game. These
 * cover seat and room updates, stage hints and countdowns, role cards, dialogs, audio and mic
 * control, and room membership checks. Most calls return nothing and only change what is shown.
 */
package com.quatatec.plus.statistic.werewolfroom

import android.app.Dialog
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.WolfRoomVo
import org.simple.eventbus.Subscriber
import java.util.ArrayList

interface WolfRoomView {
    /**
     * The annotation ties this method to events posted under this tag in the simple EventBus
     * library.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(customerId: String)

    fun showHint(stage: Int)
    fun updateSeat(seatNum: Int, seatStatus: Int)
    fun setMicEnabled(enable: Boolean)
    /**
     * The list itself must be non-null, though its entries may be null. refreshSeats also accepts
     * a null list.
     */
    fun updateSeats(list: List<CanvasSeatInfoVo?>)
    fun updateRoomInfo(wolfRoomVo: WolfRoomVo?)
    fun dismissDialog()
    fun muteAllRemoteAudioStreams(mute: Boolean)
    fun showInviteDialog()
    fun showRoleName(roleName: String)
    fun showRoleCard(
        roleName: String, roleSkill: String,
        nickname: String, headurl: String, seatStr: String, roleAbout: String
    )

    /**
     * Overloaded with showGameOver(Int) further down, and the argument count picks which one runs.
     */
    fun showGameOver()
    fun showSkillButton(action: Int)
    fun showRoomClosed()
    fun showVoteCountdown(count: Int)
    fun refreshSeats(seats: List<CanvasSeatInfoVo?>?)
    fun showGameStage(stage: Int)
    fun showLoading()
    /**
     * The list is shown inside the Dialog that the caller passes in.
     */
    fun showPlayerList(selectList: ArrayList<String?>, mDialog: Dialog)
    fun showSpeakCountdown(cutDown: Int)
    fun showNightPhase(cutDown: Int)
    /**
     * The answer arrives through the handler, not a return value, so the caller continues inside
     * the callback.
     */
    fun confirmIdentity(nickname: String, handler: (Boolean) -> Unit)
    fun showTip(tip: String?)
    fun onHoldUser(customerId: String)
    fun removeUser(customerId: String)
    fun showWaitingView()
    fun showSeatRole(action: Int, seatNum: Int)
    fun showTimer(timer: Int)
    fun showSpeakTurn()
    fun hideWaitingView()
    fun showDeadInfo()
    fun showSeatMessage(nickname: String?, cutDown: Int)
    fun clearChat()
    fun hideLoading()
    fun showGameOver(roleName: Int)
    /**
     * Answers at once with a Boolean, unlike confirmIdentity, which answers later through its
     * callback.
     */
    fun isCustomerInRoom(customerId: String): Boolean
}

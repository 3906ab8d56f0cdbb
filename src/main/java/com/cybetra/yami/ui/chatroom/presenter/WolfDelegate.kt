package com.cybetra.yami.ui.chatroom.presenter

import android.app.Dialog
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomGameModeView
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_wolf.dialog.WolfResultDialog
import com.quatatec.lib_component_wolf.manager.WolfRoomManager
import com.quatatec.mediaEngine.MediaEngine
import java.util.ArrayList
import com.quatatec.lib_component_wolf.call.WolfDelegate as WolfRoomDelegate

/**
 * The chat room's host of its wolf game view (ChatRoomGameWolfModeView): the voice engine, the
 * seats (the chat room's mic seats), the result dialog's follow states and the room's values. The
 * rest of the wolf room's delegate belongs to the wolf room screen, whose dialogs and stages the
 * chat room's wolf view doesn't show; those do nothing here.
 */
class WolfDelegate(private val modeView: ChatRoomGameModeView) : WolfRoomDelegate {

    override fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(modeView.context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermission(permission: String, result: (Boolean) -> Unit) {
        result(hasPermission(permission))
    }

    /** A seat of the game is the chat room's mic seat of that number. */
    override fun sitDown(seatNum: Int) {
        modeView.mHeadView?.onEmptyMicClick(seatNum)
    }

    override fun standUp(seatNum: Int) {}

    override fun vote(seatNum: Int) {}

    override fun changeMemberNum(number: String) {}

    override fun showRoomNumberSetting() {}

    override fun inviteFriends() {}

    override fun showGameHint() {}

    override fun showGiftDialog() {}

    override fun requestAnnouncement() {}

    override fun onMenuOptionClick() {}

    override fun onPlayerGameStart() {}

    override fun updateMicUsers(list: List<CanvasSeatInfoVo?>) {}

    override fun onRoomInfoUpdated(wolfRoomVo: WolfRoomVo) {
        WolfRoomManager.setWolfRoomVo(wolfRoomVo)
    }

    override fun showUserInfo(seat: CanvasSeatInfoVo) {
        onClickUser(seat.customerId)
    }

    /** A seated user is tapped as the chat room's mic seat the user holds. */
    override fun onClickUser(customerId: String?) {
        val seatNum = WolfRoomManager.seatIndexOf(customerId)
        if (seatNum > 0) {
            modeView.mHeadView?.onMicUserClick(seatNum)
        }
    }

    override fun onClickEmptySeat(seatNum: Int) {
        modeView.mHeadView?.onEmptyMicClick(seatNum)
    }

    override fun enableLocalAudio(enabled: Boolean) {
        MediaEngine.getInstance()?.muteLocalAudioStream(!enabled)
    }

    override fun setClientRole(role: Int) {
        MediaEngine.getInstance()?.setClientRole(modeView.mRoomId, role)
    }

    override fun onGameResultClick(customerId: String) {}

    override fun checkFollowState(customerIds: ArrayList<String>, dialog: WolfResultDialog) {
        modeView.mPresenter.queryMyFollows(customerIds, dialog)
    }

    override fun onExitRoom() {}

    override fun onKickUser(customerId: String) {}

    override fun showHint(stage: Int) {}

    override fun updateSeat(seatNum: Int, seatStatus: Int) {}

    override fun setMicEnabled(enable: Boolean) {}

    override fun updateSeats(list: List<CanvasSeatInfoVo?>) {}

    override fun updateRoomInfo(wolfRoomVo: WolfRoomVo?) {}

    override fun dismissDialog() {}

    /** As the game rooms do: the whole engine is paused, and resumed through its playback volume. */
    override fun muteAllRemoteAudioStreams(mute: Boolean) {
        val engine = MediaEngine.getInstance() ?: return
        if (mute) {
            engine.pause()
        } else {
            engine.getPlaybackVolume()
        }
    }

    override fun showInviteDialog() {}

    override fun showRoleName(roleName: String) {}

    override fun showRoleCard(roleName: String, roleSkill: String, nickname: String, headurl: String, seatStr: String, roleAbout: String) {}

    override fun showGameOver() {}

    override fun showSkillButton(action: Int) {}

    override fun showRoomClosed() {}

    override fun showVoteCountdown(count: Int) {}

    override fun refreshSeats(seats: List<CanvasSeatInfoVo?>?) {}

    override fun showGameStage(stage: Int) {}

    override fun showLoading() {}

    override fun showPlayerList(selectList: ArrayList<String?>, mDialog: Dialog) {}

    override fun showSpeakCountdown(cutDown: Int) {}

    override fun showNightPhase(cutDown: Int) {}

    override fun confirmIdentity(nickname: String, handler: (Boolean) -> Unit) {}

    override fun showTip(tip: String?) {}

    override fun onHoldUser(customerId: String) {}

    override fun removeUser(customerId: String) {}

    override fun showWaitingView() {}

    override fun showSeatRole(action: Int, seatNum: Int) {}

    override fun showTimer(timer: Int) {}

    override fun showSpeakTurn() {}

    override fun hideWaitingView() {}

    override fun showDeadInfo() {}

    override fun showSeatMessage(nickname: String?, cutDown: Int) {}

    override fun clearChat() {}

    override fun hideLoading() {}

    override fun showGameOver(roleName: Int) {}

    override fun isCustomerInRoom(customerId: String): Boolean {
        return WolfRoomManager.seatIndexOf(customerId) > 0
    }
}

package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import com.cybetra.yami.ui.chatroom.presenter.BombCatDelegate
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.widget.GameCountDownView

/**
 * The bomb-cat game in the chat room (its game mode 5): a count-down line, the latest chat line
 * over the table (BombCatMessageNotifyView) and the bomb-cat room's centre view, which lists the
 * seats of BombCatManager. The chat room's game mode view hands it the game's seats, its progress
 * and its MQTT seat-state and room-event messages.
 */
class ChatGameBombCatView(context: Context) : LinearLayout(context) {

    private var delegate: BombCatDelegate? = null
    private val tvCountDown = GameCountDownView(context)
    private val notifyView = BombCatMessageNotifyView(context)
    private val centerView = BombCatCenterView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(tvCountDown)
        addView(notifyView)
        addView(centerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        centerView.setNotice()
    }

    fun setDelegate(delegate: BombCatDelegate) {
        this.delegate = delegate
    }

    fun getDelegate(): BombCatDelegate? = delegate

    fun getChatBombCatCenterView(): BombCatCenterView = centerView

    fun getNotifyView(): BombCatMessageNotifyView = notifyView

    /** The seats of the game, shown in the centre view. */
    fun setSeatUsers(seatUsers: List<BombCatSeatUserVO>) {
        BombCatManager.players = seatUsers.toMutableList()
        centerView.setNotice()
        centerView.refreshSeats()
    }

    fun enterReady() {
        centerView.showReadyLayout()
    }

    /** On entering: game state 2 is a game going on, any other the seats waiting for one. */
    fun onEnterAction(gameState: Int) {
        if (gameState == 2) {
            centerView.setGameStarted(true)
            val mySeat = BombCatManager.getMySeatNum()
            centerView.showGameLayout(gameState, if (mySeat > 0) mySeat - 1 else -1, emptyList())
        } else {
            centerView.showReadyLayout()
        }
    }

    fun onMemberNumChange(memberNum: Int) {
        BombCatManager.updatePlayerCount(memberNum)
        centerView.setNotice()
        centerView.refreshSeats()
    }

    /** The seat whose user (customer or voice id) is heard; percentage 0..1. */
    fun onAudioVolumeIndication(id: String, percentage: Float) {
        val seat = BombCatManager.players.firstOrNull {
            !TextUtils.isEmpty(it.customerId) && (TextUtils.equals(it.customerId, id) || TextUtils.equals(it.agoraUserId, id))
        }
        if (seat != null) {
            centerView.setSeatVolume(seat.seatNum, percentage)
        }
    }

    /** A seat's state message: 2 sits down, 3 leaves, 4 is ready, 5 offline, 6 online. */
    fun onStatesMessage(vo: BombCatSeatStatesVO) {
        val seat = BombCatManager.getSeatUserBySeatNum(vo.seatNum) ?: return
        when (vo.state) {
            2 -> {
                seat.customerId = vo.customerId
                seat.nickName = vo.nickName
                seat.headPortraitUrl = vo.headPortraitUrl
                seat.headFrameUrl = vo.headFrameUrl
                seat.sex = vo.sex
                seat.uid = vo.uid
                seat.agoraUserId = vo.agoraUserId
                seat.state = 1
            }
            3 -> {
                seat.customerId = ""
                seat.nickName = ""
                seat.headPortraitUrl = ""
                seat.gameState = 0
                seat.state = 0
            }
            4 -> seat.gameState = 4
            5 -> seat.online = false
            6 -> seat.online = true
        }
        centerView.refreshSeats()
    }

    /** A room event: 4 deals the cards (a game starts), 3 ends the game; its seconds count down. */
    fun onEventMessage(vo: BombCatRoomEventVO) {
        when (vo.event) {
            4 -> onEnterAction(2)
            3 -> centerView.showReadyLayout()
        }
        if (vo.seconds > 0) {
            tvCountDown.start(vo.seconds)
        }
    }

    fun showCardImage(bean: MessageCardImgBean) {
        centerView.showExpression(bean)
    }
}

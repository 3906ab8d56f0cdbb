package com.cybetra.yami.ui.chatroom.presenter

import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomGameModeView
import com.quatatec.lib_component_sing.call.SingDelegate
import com.quatatec.lib_component_sing.vo.SingSongAcrBean

/**
 * The chat room's host of its sing game view (ChatRoomGameModeSingView): the song recognition's
 * recorded samples (which the mode view fills from the voice engine's record frames while it has
 * started), and the game's seats as the chat room's mic seats of the same numbers.
 */
class SingDelegateImpl(private val modeView: ChatRoomGameModeView) : SingDelegate {

    private val acrBean = SingSongAcrBean()

    fun getAcrBean(): SingSongAcrBean = acrBean

    /** A user tapped in the game is the chat room's mic seat the user holds. */
    override fun onClickUser(customerId: String?) {
        val seatNum = modeView.getSingView()?.getSeatNumByUserId(customerId) ?: 0
        if (seatNum > 0) {
            modeView.mHeadView?.onMicUserClick(seatNum)
        }
    }

    fun onSeatClick(seatNum: Int, empty: Boolean) {
        if (empty) {
            modeView.mHeadView?.onEmptyMicClick(seatNum)
        } else {
            modeView.mHeadView?.onMicUserClick(seatNum)
        }
    }
}

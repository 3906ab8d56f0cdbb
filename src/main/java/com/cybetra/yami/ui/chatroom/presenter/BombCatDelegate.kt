package com.cybetra.yami.ui.chatroom.presenter

import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomGameModeView
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO

/**
 * The chat room's host of its bomb-cat game view (ChatGameBombCatView): the seats it shows, and
 * the game's seats as the chat room's mic seats of the same numbers.
 */
class BombCatDelegate(private val modeView: ChatRoomGameModeView) {

    /** The game's seat users, as the mode view reads them from the game's seat list. */
    fun updateSeatUsers(seatUsers: List<BombCatSeatUserVO>) {
        modeView.getBombCatView()?.setSeatUsers(seatUsers)
    }

    fun onSeatClick(seatNum: Int, empty: Boolean) {
        if (empty) {
            modeView.mHeadView?.onEmptyMicClick(seatNum)
        } else {
            modeView.mHeadView?.onMicUserClick(seatNum)
        }
    }
}

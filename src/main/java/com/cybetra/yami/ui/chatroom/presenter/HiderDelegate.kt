package com.cybetra.yami.ui.chatroom.presenter

import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomGameModeView

/**
 * The chat room's host of its hider game view (ChatRoomGameHiderModeView): the game's seats are the
 * chat room's mic seats of the same numbers.
 */
class HiderDelegate(private val modeView: ChatRoomGameModeView) {

    fun onSeatClick(seatNum: Int, empty: Boolean) {
        if (empty) {
            modeView.mHeadView?.onEmptyMicClick(seatNum)
        } else {
            modeView.mHeadView?.onMicUserClick(seatNum)
        }
    }
}

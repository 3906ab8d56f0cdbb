package com.cybetra.yami.ui.chatroom.fragment

import com.cybetra.yami.ui.chatroom.model.RoomConstant

/**
 * Game types that the room's game chooser tells apart by [type] (GameTypes.gameType).
 * IKI_GAME is a game that opens through its link rather than in the room. No line in the tree gives
 * its number: it takes the next free number after the room's game types of RoomConstant (0 to 9).
 */
enum class GameType(val type: Int) {
    IKI_GAME(RoomConstant.GAME_TYPE_CLEAR_MASTER + 1)
}

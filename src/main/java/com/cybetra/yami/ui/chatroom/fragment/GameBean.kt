package com.cybetra.yami.ui.chatroom.fragment

import java.io.Serializable

/**
 * A game chosen in the room's game chooser: its name, game type and icon, and the id of the chosen
 * mode (-1: no mode chosen).
 */
class GameBean(val gameName: String?, val gameType: Int, val gameIcon: String?) : Serializable {
    var modeId: Long = -1
}

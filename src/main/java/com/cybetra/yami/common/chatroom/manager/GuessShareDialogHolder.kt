package com.cybetra.yami.common.chatroom.manager

import android.app.Dialog

/**
 * The guess game's share dialog while it is open, so that the chat room's game mode view can close
 * it when the room's game changes or the room is left.
 */
object GuessShareDialogHolder {
    @JvmStatic
    var dialog: Dialog? = null
}

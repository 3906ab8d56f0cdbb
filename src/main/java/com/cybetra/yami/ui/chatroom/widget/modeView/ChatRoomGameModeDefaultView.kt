/*
 * Shows the default game-mode layout, inflated on construction, and exposes its eight seats as
 * ICRMicUser views in id order user1 to user8.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser

class ChatRoomGameModeDefaultView(context: Context) : FrameLayout(context) {
    /**
     * Resolved on first access; each id must find a view that implements ICRMicUser, or the cast
     * throws.
     */
    val micViewList: List<ICRMicUser> by lazy { listOf(
        findViewById<View>(R.id.user1) as ICRMicUser, findViewById<View>(R.id.user2) as ICRMicUser, findViewById<View>(R.id.user3) as ICRMicUser, findViewById<View>(R.id.user4) as ICRMicUser, findViewById<View>(R.id.user5) as ICRMicUser, findViewById<View>(R.id.user6) as ICRMicUser, findViewById<View>(R.id.user7) as ICRMicUser, findViewById<View>(R.id.user8) as ICRMicUser) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_game_mode_default_templates, this)
    }

}

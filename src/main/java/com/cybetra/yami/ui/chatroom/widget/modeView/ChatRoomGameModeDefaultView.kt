package com.cybetra.yami.ui.chatroom.widget.modeView

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser

class ChatRoomGameModeDefaultView(context: Context) : FrameLayout(context) {
    /**
     * The eight seats resolve on first access, which must follow the inflate in init.
     */
    val micViewList: List<ICRMicUser> by lazy { listOf(
        findViewById(R.id.user1), findViewById(R.id.user2), findViewById(R.id.user3), findViewById(R.id.user4), findViewById(R.id.user5), findViewById(R.id.user6), findViewById(R.id.user7), findViewById(R.id.user8)) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_game_mode_default_templates, this)
    }

}

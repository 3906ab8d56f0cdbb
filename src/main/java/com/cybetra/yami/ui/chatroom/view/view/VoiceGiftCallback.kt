package com.cybetra.yami.ui.chatroom.view.view

import com.cybetra.yami.ui.live.utils.VoiceGiftUtil

class VoiceGiftCallback internal constructor(private val dialog: ChatRoomPkStartDialog) : VoiceGiftUtil.VoiceGiftListener {
    override fun onSuccess() {
        // Only success closes the dialog; on failure it stays open.
        dialog.dismissAllowingStateLoss()
    }

    override fun onFailure() {

    }
}

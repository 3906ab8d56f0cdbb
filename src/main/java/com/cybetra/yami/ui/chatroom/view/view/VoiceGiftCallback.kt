package com.cybetra.yami.ui.chatroom.view.view

import com.cybetra.yami.ui.live.utils.VoiceGiftUtil

class VoiceGiftCallback internal constructor(private val dialog: ChatRoomPkStartDialog) : VoiceGiftUtil.VoiceGiftListener {
    override fun onAnimationEnd() {
        // The dialog closes once the animation has played.
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationStart() {

    }
}

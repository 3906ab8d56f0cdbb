package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.annotations.NonNull2
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager
import com.cybetra.yami.ui.live.im.utils.ImUserState

class ChatClearCallback internal constructor() : HttpCallback<String>() {
    override fun onSuccess(@NonNull2 giftSendBean: String) {
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId)
        ChatRoomFragment.pendingRoomMessages.clear()
    }

    override fun onFailure(@NonNull2 message: String) {
        onError(message, 0)
    }

    override fun onError(
        @NonNull2 message: String,
        code: Int,
    ) {
        ChatRoomFragment.pendingRoomMessages.clear()
    }
}

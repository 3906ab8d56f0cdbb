/*
 * On success schedules a gift balloon for ImUserState.roomId; each of the three handlers ends with
 * ChatRoomFragment.pendingRoomMessages cleared, whether the request succeeded, failed or errored.
 */
package com.quatatec.plus.statistic.game

import org.jetbrains.annotations.NotNull
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager
import com.cybetra.yami.ui.live.im.utils.ImUserState

class ChatClearCallback internal constructor() : HttpCallback<String>() {
    override fun onSuccess(@NotNull giftSendBean: String) {
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId)
        ChatRoomFragment.pendingRoomMessages.clear()
    }

    override fun onFailure(@NotNull message: String) {
        // Failures reuse onError with code 0, so they clear the same pending buffer.
        onError(message, 0)
    }

    override fun onError(
        @NotNull message: String,
        code: Int,
    ) {
        ChatRoomFragment.pendingRoomMessages.clear()
    }
}

/*
 * After a gift send request, clears ChatRoomFragment's shared pending room messages whatever the
 * outcome. Only on success does it first schedule a balloon for the current ImUserState room.
 * Error messages are routed into onFailure with code 0, so they clear the same way.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager
import com.cybetra.yami.ui.live.im.utils.ImUserState

class GiftSendCallback :HttpCallback<String>(){
    override fun onSuccess(giftSendBean: String) {
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId)

        ChatRoomFragment.pendingRoomMessages.clear()

    }

    override fun onErrorMessage(message: String) {
        onFailure(message, 0)
    }

    override fun onFailure(message: String, code: Int) {

        ChatRoomFragment.pendingRoomMessages.clear()
    }
}

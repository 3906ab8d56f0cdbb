/*
 * Handles the result of sending a gift: success schedules a gift balloon for the current
 * ImUserState.roomId, and success, onFail and onError all clear the shared
 * ChatRoomFragment.pendingRoomMessages list.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager
import com.cybetra.yami.ui.live.im.utils.ImUserState

/**
 * 礼物发送回调
 */
internal class GiftSentCallback() :
    HttpCallback<Any?>() {

    override fun onSuccess(o: Any?) {
        // The payload must be a String; null or any other type throws at the cast.
        onGiftSent(o as String)
    }

    protected fun onGiftSent(giftSendBean: String) {
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId)
        // 清空待发消息
        ChatRoomFragment.pendingRoomMessages.clear()
    }

    override fun onFail(message: String) {
        onError(message, 0)
    }

    override fun onError(message: String, code: Int) {
        // 清空待发消息
        ChatRoomFragment.pendingRoomMessages.clear()
    }
}

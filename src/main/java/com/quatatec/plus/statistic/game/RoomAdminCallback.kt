/*
 * Toasts the result of granting or revoking a user's room admin role and, on success, calls
 * ChatMessageFactory.sendEmojiPlaceholder for that customer; on error the message is toasted after
 * HttpCallback's own handling.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory

/**
 * 房间管理员操作回调
 */
internal class RoomAdminCallback(
    private val state: Int,
    private val nickName: String,
    private val customerId: String
) : HttpCallback<Boolean?>() {
    override fun onSuccess(result: Boolean?) {
        // Only state 1 grants; any other value, such as 0, takes the revoke branch and passes
        // false.
        if (state == 1) {
            ToastUtils.show("${nickName}成为房间管理员")
            ChatMessageFactory.sendEmojiPlaceholder(customerId, true)
        } else {
            ToastUtils.show("你取消了${nickName}的管理员身份")
            ChatMessageFactory.sendEmojiPlaceholder(customerId, false)
        }
    }

    override fun onError(message: String?, code: Int) {
        super.onError(message, code)
        ToastUtils.show(message)
    }
}

/*
 * Reports the result of changing a user's room manager status. On success it toasts a message
 * naming the user and sends an emoji placeholder for userId, with the flag chosen from userRole;
 * the returned Boolean itself is not checked. On failure it toasts the server message after the
 * base handling.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory

class RoomManagerCallback(private val userRole: Int, private val userName: String, private val userId: String): HttpCallback<Boolean>() {
    override fun onSuccess(data: Boolean?) {
        // userRole 1 takes the granting branch with flag true; 0, 2 or any other value takes the
        // revoking branch with flag false.
        when(userRole){
            1->{
                ToastUtils.show("${userName}成为房间管理员")
                ChatMessageFactory.sendEmojiPlaceholder(userId,true)
            }
            else->{
                ToastUtils.show("你取消了${userName}的管理员身份")
                ChatMessageFactory.sendEmojiPlaceholder(userId,false)
            }
        }
    }
    override fun onFailure(message: String?, code: Int) {
        super.onFailure(message, code)
        ToastUtils.show(message)
    }
}

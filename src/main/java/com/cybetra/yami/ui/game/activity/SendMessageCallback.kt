/*
 * Runs after the chat text check: a pass sends the text to the room and clears and closes the
 * input dialog if it is visible, and a failure shows the returned message.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.callback.CheckTextCallback
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.gift2.ToastUtils

/**
 * 台球房间聊天文字审核回调：通过后发到房间并关闭输入框
 */
class SendMessageCallback(private val activity: BilliardsActivity, private val message: String?) : CheckTextCallback {
    override fun onSuccess() {
        ChatMessageHelper.sendTextMessage(message)
        val dialog = activity.floatInputDialog
        if (dialog != null && dialog.isVisible) {
            dialog.clear()
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun onFailure(code: Int, msg: String?, originalText: String?) {
        ToastUtils.show(msg)
    }
}

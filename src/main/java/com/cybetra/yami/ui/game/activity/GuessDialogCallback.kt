/*
 * Handles the result of checking guess input text. Success sends a text message to the room and
 * clears and dismisses the float input dialog if it is showing, and failure shows a toast.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.callback.CheckTextCallback

/**
 *
 * 猜图输入弹窗回调
 *
 */
class GuessDialogCallback(private val activity: GuessActivity, private val roomId: String) : CheckTextCallback {
    override fun onSuccess() {
        ChatMessageHelper.sendTextMessage(roomId)
        val fragment = activity.floatInputDialog
        if (fragment != null && fragment.isVisible) {
            activity.floatInputDialog?.clear()
            // dismissAllowingStateLoss still works after the activity state is saved, where
            // dismiss would throw.
            activity.floatInputDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onFailure(code: Int, riskLevel: String, msg: String) {
        ToastUtils.show("")
    }
}

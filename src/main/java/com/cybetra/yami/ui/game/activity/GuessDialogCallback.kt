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
        GuessActivity.getGuessFragment(activity).onMessageSent()
        val fragment = GuessActivity.getFloatInputDialog(activity)
        if (fragment != null && fragment.isVisible) {
            GuessActivity.getFloatInputDialog(activity)?.clearInput()
            GuessActivity.getFloatInputDialog(activity)?.dismissAllowingStateLoss()
        }
    }

    override fun onFailure(code: Int, riskLevel: String, msg: String) {
        ToastUtils.show("")
    }
}

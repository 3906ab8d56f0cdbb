/*
 * Callback for a text check: on success it sends tag as a chat text message and clears and
 * dismisses the dialog fragment when it is visible.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.callback.CheckTextCallback
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper

/**
 * 嗨咻 风控回调
 */
class BombCatRiskCallback(private val activity: BombCatActivity, private val tag: String):
    CheckTextCallback {


    override fun onSuccess() {
        ChatMessageHelper.sendTextMessage(tag)
        val fragment = BombCatActivity.getDialogFragment(activity)
        // A missing or hidden dialog needs no closing; the message has already been sent.
        if (fragment == null || fragment.isVisible.not()) {
            return
        }

        BombCatActivity.getDialogFragment(activity)?.clear()
        // Allowing state loss lets the dismissal go through even after the activity has saved its
        // state.
        BombCatActivity.getDialogFragment(activity)?.dismissAllowingStateLoss()
    }

    override fun onFailure(code: Int, riskLevel: String, msg: String) {
        ToastUtils.show("")
    }
}

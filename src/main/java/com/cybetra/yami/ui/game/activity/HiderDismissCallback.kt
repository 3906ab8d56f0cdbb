/*
 * Handles a text check result: success sends the text as a chat message, releases the game
 * fragment's voice engine and closes the floating input; failure shows a toast.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.callback.CheckTextCallback

class HiderDismissCallback internal constructor(
    private val activity: HiderActivity,
    private val text: String
) : CheckTextCallback {
    override fun onSuccess() {
        ChatMessageHelper.sendTextMessage(text)
        activity.gameFragment.releaseVoiceEngine()
        val fragment = activity.hiderFloatInput
        // Clearing and dismissing happen only when the floating input exists and is visible.
        if (fragment != null && fragment.isVisible) {
            activity.hiderFloatInput?.clear()
            activity.hiderFloatInput?.dismissAllowingStateLoss()
        }
    }

    override fun onFailure(code: Int, riskLevel: String, msg: String) {
        ToastUtils.show("")
    }
}

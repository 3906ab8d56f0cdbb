package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.guess.GuessManager
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment

/**
 *
 *
 * Describe: 用户名片回调
 */
internal class UserCardCallback(private val guessActivity: GuessActivity) : GameUserCardDialogFragment.MuteStateListener {

    override fun canMute(customerId: String?): Boolean {
        val selfCustomerId = AuthSession.getCustomerId()
        return selfCustomerId != customerId && GuessManager.getUser(selfCustomerId) != null && GuessManager.getUser(customerId) != null
    }

    override fun isMuted(userId: String): Boolean {
        val fragment = guessActivity.guessFragment
        return fragment?.hasAgoraUser(userId) ?: false
    }

    override fun setMuted(userId: String, speake: Boolean) {
        guessActivity.guessFragment?.setUserSpeakingState(userId, speake)
    }

}

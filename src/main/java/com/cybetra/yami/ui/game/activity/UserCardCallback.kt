package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.game.GuessManager
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment

/**
 *
 *
 * Describe: 用户名片回调
 */
internal class UserCardCallback(private val guessActivity: GuessActivity) : GameUserCardDialogFragment.MuteStateListener {

    /**
     * True only for another user when both the caller and that user hold seats; muting yourself is
     * never offered.
     */
    override fun canMute(customerId: String?): Boolean {
        val selfCustomerId = AuthSession.getCustomerId()
        return selfCustomerId != customerId && GuessManager.findSeatByCustomerId(selfCustomerId) != null && GuessManager.findSeatByCustomerId(customerId) != null
    }

    /**
     * The mute state is not kept here; it comes from guessFragment for that user id.
     */
    override fun isMuted(userId: String): Boolean {
        return guessActivity.guessFragment.hasAgoraUser(userId)
    }

    /**
     * Passes the speaking flag straight through to guessFragment.
     */
    override fun setMuted(userId: String, speake: Boolean) {
        guessActivity.guessFragment.updateUserSpeaking(userId, speake)
    }

}

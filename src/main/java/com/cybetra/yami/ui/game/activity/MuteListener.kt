/*
 * Backs the mute control on a billiards user card: seat lookups decide whether muting is offered,
 * and the fragment's mic state reports and applies it.
 */
package com.cybetra.yami.ui.game.activity

import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment
import com.quatatec.plus.statistic.billiards.BilliardsSeatCache

/**
 * 台球房间用户名片的闭麦：自己和对方都在座位上才能闭对方的麦
 */
internal class MuteListener(private val activity: BilliardsActivity) : GameUserCardDialogFragment.MuteStateListener {
    override fun canMute(customerId: String?): Boolean {
        val selfCustomerId = VoiceUtils.getUserId()
        // Muting yourself is refused even when you are seated, and a user without a seat in
        // BilliardsSeatCache cannot be muted.
        return selfCustomerId != customerId && BilliardsSeatCache.findSeatByCustomerId(selfCustomerId) != null
                && BilliardsSeatCache.findSeatByCustomerId(customerId) != null
    }

    override fun isMuted(userId: String): Boolean {
        // A user counts as muted while the fragment still lists them as pending.
        return activity.billardsFragment.containsPendingUser(userId)
    }

    override fun setMuted(userId: String, speake: Boolean) {
        activity.billardsFragment.setUserMicActive(userId, speake)
    }
}

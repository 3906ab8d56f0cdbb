package com.quatatec.lib_component_guess.ui

import com.quatatec.lib_component_guess.widget.GuessMicUser
import com.quatatec.plus.statistic.guess2.GuessGameState

/**
 * 玩家状态的更新
 */
internal class MemberStateUpdater(private val seatIndex: Int, private val fragment: GuessFragment) : Runnable {
    /**
     * seatIndex must be within fragment.users. roomInfo must be non-null, or the !! throws.
     */
    override fun run() {
        (fragment.users[seatIndex] as GuessMicUser?)?.updateState(8)

        for ((index, user) in fragment.users.withIndex()) {
            // Only the first memberNum seats are enabled. The rest keep their current state.
            if (index < (GuessGameState.roomInfo!!.memberNum)) {
                user.setSeatEnabled(true)
            }
        }
    }
}

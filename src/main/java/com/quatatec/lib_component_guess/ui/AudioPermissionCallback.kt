package com.quatatec.lib_component_guess.ui

import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.guess2.GuessGameState

/**
 * 录音权限申请结果的回调
 */
internal class AudioPermissionCallback(private val seatNum: Int, private val fragment: GuessFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A granted permission needs no action.
        if (p1) {
            return
        }

        // On denial outside a game, seat seatNum is left. Otherwise a message with type 3
        // tells the user the permission is needed.
        if (GuessGameState.gameState <= 0) {
            fragment.delegate?.onOffSeat(seatNum)
        } else {
            EventBusUtils.sendMessage(
                3, "语聊需要获您的录音权限")
        }
    }

}

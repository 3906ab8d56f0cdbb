/*
 * Handles a recording-permission result: a grant does nothing, while a denial shows the seat's
 * vote count when gamePhase is at most 0 and otherwise posts a prompt through EventBusUtils.
 */
package com.quatatec.lib_component_wolf.ui

import com.quatatec.plus.statistic.gift2.EventBusUtils

/** 录音权限检查回调 */
private class AudioPermissionCallback(
    private val seatNum: Int,
    private val fragment: WolfFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) return
        if (fragment.gamePhase <= 0) {
            fragment.delegate?.showVoteCount(seatNum)
        } else {
            EventBusUtils.sendMessage(3, "欢乐派对需要获您的录音权限")
        }
    }
}

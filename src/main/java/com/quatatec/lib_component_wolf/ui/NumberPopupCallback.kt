/*
 * Handles a player-count pick from the number popup, gated by room level and gamePhase.
 */
package com.quatatec.lib_component_wolf.ui

import com.quatatec.lib_component_wolf.dialog.WolfNumberPopup
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.wolf.WolfGameState

/** 号码弹窗回调 */
private class NumberPopupCallback(
    private val numberPopup: WolfNumberPopup,
    private val fragment: WolfFragment
) : (String) -> Unit {
    override fun invoke(peopleNum: String) {
        val curGrade = WolfGameState.room?.memberNum
        // A null memberNum becomes "null", so every pick then counts as a change.
        if (peopleNum != curGrade.toString()) {
            // Only levels 5 and 1 may edit, and a missing room counts as level 0, which is
            // refused.
            if ((WolfGameState.room?.level ?: 0) == 5
                || (WolfGameState.room?.level ?: 0) == 1
            ) {
                if (fragment.gamePhase > 0) {
                    ToastUtils.show("正在游戏中不可更改")
                } else {
                    fragment.delegate?.showTip(peopleNum)
                }
            } else {
                ToastUtils.show("只有房主和管理员才有修改权限")
            }
        } else {
            // Picking the current count again just closes the popup.
            numberPopup.dismiss()
        }
    }
}

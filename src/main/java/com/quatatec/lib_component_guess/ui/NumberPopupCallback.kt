package com.quatatec.lib_component_guess.ui

import com.quatatec.lib_component_guess.dialog.NumberPopupWindow
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.guess2.GuessGameState

/**
    popupWindow 选择游戏人数的回调
 */
internal class NumberPopupCallback(private val popup: NumberPopupWindow, private val fragment: GuessFragment) : (String) -> Unit {
    override fun invoke(numberText: String) {
        // Picking the current member count only closes the popup.
        if (numberText != GuessGameState.roomInfo?.memberNum.toString()) {
            // Only level 5 or 1 may change the count. A null roomInfo matches neither and gets the
            // refusal toast.
            if (GuessGameState.roomInfo?.level == 5 ||
                GuessGameState.roomInfo?.level == 1) {
                // The change is refused while a game is running.
                if (GuessGameState.gameState > GuessGameState.idleState) {
                    ToastUtils.show("正在游戏中不可更改")
                } else {
                    fragment.delegate?.onSetNumber(numberText)
                }
            } else {
                ToastUtils.show("只有房主和管理员才有修改权限")
            }
        }
        // The popup closes in every case.
        popup.dismiss()
    }

}

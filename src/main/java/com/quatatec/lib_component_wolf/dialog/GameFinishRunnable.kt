/*
 * Runnable form of the game-finish click: it posts the finish-ready event with the dialog's win
 * state, then dismisses it.
 */
package com.quatatec.lib_component_wolf.dialog

import com.quatatec.plus.statistic.gift2.EventBusUtils

class GameFinishRunnable(private val dialog: WolfResultDialog) : Runnable {
    override fun run() {
        EventBusUtils.post("ON_GAME_FINISH_READY", dialog.winState)
        dialog.dismiss()
    }
}

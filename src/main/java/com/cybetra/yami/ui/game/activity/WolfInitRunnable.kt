/*
 * Shows the current room from WolfGameState in the werewolf activity when run.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.wolf.WolfGameState

internal class WolfInitRunnable(
    private val activity: WolfActivity
) : Runnable {

    override fun run() {
        activity.showRoomInfo(WolfGameState.getRoom())
    }

}

package com.cybetra.yami.ui.game.activity

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

/**
 * Runs a click's action unless the tap comes too soon after the last one (ThrottleUtils).
 */
object ClickHelp {
    fun avoidFastDoubleClick(view: View, action: () -> Unit) {
        if (ThrottleUtils.isRapidClick()) return
        action()
    }
}

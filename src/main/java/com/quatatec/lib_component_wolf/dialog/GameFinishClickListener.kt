/*
 * On click, posts the game-finish-ready event with the result dialog's win state through the event
 * bus, then dismisses that dialog.
 */
package com.quatatec.lib_component_wolf.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils

class GameFinishClickListener(private val dialog: WolfResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBusUtils.post("ON_GAME_FINISH_READY", dialog.winState)
        dialog.dismiss()
    }
}

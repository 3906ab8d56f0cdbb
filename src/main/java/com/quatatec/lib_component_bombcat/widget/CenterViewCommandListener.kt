/*
 * Click handler that calls performCommand on the center view unless ThrottleUtils reports the tap
 * as too rapid.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class CenterViewCommandListener(private val centerView: BombCatCenterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        centerView.performCommand()
    }
}

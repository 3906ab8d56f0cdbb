/*
 * On a tap that is not throttled, tells the delegate that the bomb count changed, copies
 * BombCatManager.phase into playerCount and disables the center view's change control.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class CenterViewClickListener(private val centerView: BombCatCenterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        centerView.delegate?.onBombCountChanged()
        BombCatManager.playerCount = BombCatManager.phase
        centerView.setChangeEnabled(false)
    }
}

/*
 * Forwards a tap in the hunter-dead view to the delegate as a seat-role request with arguments 3
 * and 0.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View

/**
 * View.OnClickListener in WolfHunterDeadView that calls delegate?.showSeatRole(3, 0).
 */
internal class HunterDeadGiveUpClickListener(
    private val hunterDeadView: WolfHunterDeadView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        hunterDeadView.delegate?.showSeatRole(3, 0)
    }
}

/*
 * Cycles the role marked on a seat on each click unless the seat reports clicks disabled.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig

internal class WolfSeatClickListener(
    private val seatView: BaseWolfMicSeatView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (seatView.isClickDisabled()) {
            return
        }

        // 切换该座位标记的角色
        val role = WolfGameConfig.seatRoles[seatView.seatNumber - 1] ?: return
        val nextRole = seatView.nextRole(role)
        WolfGameConfig.seatRoles[seatView.seatNumber - 1] = nextRole
        seatView.updateRole(nextRole)
    }
}

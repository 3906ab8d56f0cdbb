/*
 * Opens the role card for the third role slot of WolfGrabRoleView when ivYinfu3 is visible and
 * buyedRoldId is still -1, filling it from configBean entry 2 and WolfGameState.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.wolf.WolfGameState

internal class WolfRoleThreeClickListener(
    private val grabRoleView: WolfGrabRoleView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (grabRoleView.findViewById<ImageView>(R.id.ivYinfu3).visibility == View.GONE) {
            return
        }

        // 已经购买身份了
        if (grabRoleView.buyedRoldId != -1) {
            ToastUtils.show("已经拥有身份，不能购买")
            return
        }

        // Role 3 maps to configBean index 2; myRoleId is updated before that lookup, so it changes
        // even if no card is shown.
        grabRoleView.myRoleId = 3
        grabRoleView.configBean?.get(2)?.let { roleBean ->
            grabRoleView.delegate?.showRoleCard(
                roleBean.price, roleBean.identity.toString(), WolfGameState.dayNumber.toString(),
                WolfGameState.voteCount.toString(), WolfGameState.userId, WolfGameState.nickname
            )
        }
    }
}

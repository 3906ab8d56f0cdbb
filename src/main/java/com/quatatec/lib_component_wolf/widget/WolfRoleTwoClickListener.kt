/*
 * Opens the role card for the second role slot of WolfGrabRoleView, filling it from configBean
 * entry 1 plus day, vote count, user id and nickname from WolfGameState.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.wolf.WolfGameState

internal class WolfRoleTwoClickListener(
    private val grabRoleView: WolfGrabRoleView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The visibility test comes first, so a hidden slot gives no toast even when a role is
        // already bought.
        if (grabRoleView.findViewById<ImageView>(R.id.ivYinfu2).visibility == View.GONE) {
            return
        }

        // 已经购买身份了
        if (grabRoleView.buyedRoldId != -1) {
            ToastUtils.show("已经拥有身份，不能购买")
            return
        }

        // Role 2 reads configBean index 1; myRoleId is set even when configBean or delegate is
        // null.
        grabRoleView.myRoleId = 2
        grabRoleView.configBean?.get(1)?.let { roleBean ->
            grabRoleView.delegate?.showRoleCard(
                roleBean.price, roleBean.identity.toString(), WolfGameState.dayNumber.toString(),
                WolfGameState.voteCount.toString(), WolfGameState.userId, WolfGameState.nickname
            )
        }
    }
}

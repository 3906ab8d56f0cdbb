/*
 * Handles a tap on the fourth role image: unless that image is hidden or a role was already
 * bought, it records role 4 and opens the delegate's role card with entry 3's price and identity
 * plus the day number, vote count, user id and nickname from the shared game state.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * View.OnClickListener for the fourth role in WolfGrabRoleView (ivYinfu4).
 * Sets myRoleId = 4 and hands the fourth role config to the delegate.
 */
internal class BuyRoleFourClickListener(
    private val grabRoleView: WolfGrabRoleView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ivYinfu4 = grabRoleView.findViewById<ImageView>(R.id.ivYinfu4)
        if (ivYinfu4.visibility == View.GONE) {
            return
        }
        val buyedRoldId = grabRoleView.buyedRoldId
        // Only -1 lets a purchase go ahead; any other value shows a toast and stops here.
        if (buyedRoldId != -1) {
            ToastUtils.show("已经拥有身份，不能购买")
            return
        }
        grabRoleView.myRoleId = 4
        val config = grabRoleView.configBean ?: return
        val bean = config[3] ?: return
        grabRoleView.delegate?.showRoleCard(
            bean.getPrice(),
            bean.getIdentity().toString(),
            WolfGameState.getDayNumber().toString(),
            WolfGameState.getVoteCount().toString(),
            WolfGameState.getUserId(),
            WolfGameState.getNickname()
        )
    }
}

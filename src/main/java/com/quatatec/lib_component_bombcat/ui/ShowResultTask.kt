/*
 * Shows a result dialog listing the event's members, stores it on the fragment, then routes follow
 * clicks to the delegate and asks it for those members' follow status, passing the dialog along.
 */
package com.quatatec.lib_component_bombcat.ui

import com.quatatec.lib_component_bombcat.dialog.BombCatResultDialog
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO

/**
 * 展示游戏对局结果
 */
internal class ShowResultTask(
    private val fragment: BombCatFragment,
    private val eventInfo: BombCatRoomEventVO
) : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() {
        fragment.wolfResultDialog = BombCatResultDialog(fragment.context).also {
            it.members = eventInfo.members
            it.ownerActivity = fragment.activity
            it.show()
        }
        fragment.wolfResultDialog?.also { d ->
            d.followClickListener = { fragment.delegate?.followCustomer(it) }
            fragment.delegate?.queryFollowStatus(fragment.getFollowCustomerIds(eventInfo.members), d)
        }
    }

}

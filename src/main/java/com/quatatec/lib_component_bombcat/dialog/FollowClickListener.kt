/*
 * Handles a tap on a player's follow button: it first calls the dialog's followStyle on the button
 * with true, then passes the member's customerId to the dialog's followClickListener.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO

/**
 * 关注点击监听
 */
internal class FollowClickListener(
    private val adapter: SeatUserAdapter,
    private val view: TextView,
    private val member: BombCatSeatUserVO
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.dialog.followStyle(view, true)
        adapter.dialog.followClickListener.invoke(
            member.customerId
        )
    }
}

/*
 * Handles a tap on one seat view by checking the game's seat list. Seats above 9 are ignored in
 * rooms of at most 9 members. An occupied seat opens that user through the delegate, and an empty
 * seat is offered only when the local user holds no seat.
 */
package com.quatatec.lib_component_wolf.ui

import android.text.TextUtils
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_wolf.game.WolfGameManager
import com.quatatec.lib_component_wolf.manager.WolfRoomManager
import com.quatatec.lib_component_wolf.widget.BaseWolfMicSeatView as ChatWolfMicSeatView

/**
 * 座位点击逻辑
 */
internal class ChatRoomGameWolfModeViewInitUserSeatLambda(private val seatView: ChatWolfMicSeatView, private val view: ChatRoomGameWolfModeView, private val list: List<*>, private val index: Int) : () -> Unit {
    override fun invoke() {
        // A missing room info counts as memberNum 0, so seat 10 and above are ignored then too.
        if (seatView.seatNumber > 9 && (WolfRoomManager.getRoomInfo()?.memberNum ?: 0) <= 9) {
            return
        }
        // index must be within the bounds of getSeatList, or this lookup throws.
        val seat = WolfGameManager.getSeatList()[index]
        if (!TextUtils.isEmpty(seat.customerId)) {
            // Tapping one's own seat reaches onClickUser only while step is exactly 0; other
            // occupants always do.
            if (!TextUtils.equals(seat.customerId, view.localUserId) || view.step == 0) {
                view.delegate?.onClickUser(seat.customerId)
            }
        } else {
            if (WolfGameManager.findSeatByUserId(WolfRoomManager.getUserId()) == null) {
                view.delegate?.onClickEmptySeat(seatView.seatNumber)
            } else {
                ToastUtils2.show("\u5df2\u5728\u5ea7\u4f4d\u4e0a,\u8bf7\u5148\u7ad9\u8d77")
            }
        }
    }
}

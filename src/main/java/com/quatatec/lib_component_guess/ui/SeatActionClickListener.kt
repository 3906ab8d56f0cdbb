/*
 * Handles a click on a seat's action control by asking the delegate to change that seat's state.
 * It first passes a throttle check and checks that nobody sits on the seat. The checks and the
 * lookup read the shared GuessManager.seats list.
 */
package com.quatatec.lib_component_guess.ui

import android.view.View
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.game.GuessManager

/**
 *  座位的操作点击事件
 */
internal class SeatActionClickListener(
    private val fragment: GuessFragment,
    private val seatIndex: Int,
    private val seats: List<CanvasSeatInfoVo>
): View.OnClickListener {
    override fun onClick(v: View?) {
        try {

            if (ThrottleUtils.isThrottled(500)) {
                ToastUtils.show("操作过于频繁")
                return
            }

            // 此座位上有玩家时需先抱起
            if (seatIndex >= 0 && seatIndex < GuessManager.seats.size && GuessManager.seats[seatIndex].state == 1) {
                ToastUtils.show("请先将麦位上的玩家抱起")
                return
            }
            // 切换座位状态
            if (seatIndex < GuessManager.seats.size) {
                // State 2 becomes 1 and any other state becomes 2; for example, an entry with
                // state 2 sends its seatNum with 1.
                fragment.delegate?.modifySeat(
                    GuessManager.seats[seatIndex].seatNum,
                    if (GuessManager.seats[seatIndex].state == 2) 1 else 2)
            } else {
                // An index past the end of the list has no seat record, so the seat number is
                // taken as index + 1 and state 1 is sent; index 5 sends seat 6.
                fragment.delegate?.modifySeat(seatIndex + 1, 1)
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so the click then has no effect. For
            // example, a negative index skips the occupancy check and then throws on the list
            // lookup.
            e.printStackTrace()
        }
    }

}

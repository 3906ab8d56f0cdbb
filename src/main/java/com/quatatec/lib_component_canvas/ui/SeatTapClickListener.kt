/*
 * Chooses the tap action from the seat's state. State 0 sits the user down unless findSeatIndex is
 * above zero, in which case a toast is shown. State 1 opens the occupant's user info. Anything
 * else, including a null list or entry, shows a toast.
 */
package com.quatatec.lib_component_canvas.ui

import android.view.View

internal class SeatTapClickListener(
    private val fragment: CanvasFragment,
    private val seatIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val seatInfo = fragment.seatInfoList?.get(seatIndex)
        if (seatInfo != null && seatInfo.state == 0) {
            if (fragment.findSeatIndex() > 0) {
                com.quatatec.plus.statistic.gift2.ToastUtils.show("\u5df2\u7ecf\u5728\u5ea7\u4f4d\u4e0a,\u8bf7\u5148\u7ad9\u8d77\u6765")
            } else {
                // seat numbers are one-based
                fragment.presenter?.sitDown(seatIndex + 1)
            }
        } else if (seatInfo != null && seatInfo.state == 1) {
            fragment.presenter?.showUserInfo(seatInfo.customerId)
        } else {
            com.quatatec.plus.statistic.gift2.ToastUtils.show("\u8fd9\u4e2a\u4f4d\u7f6e\u5df2\u9501\u5b9a")
        }
    }
}

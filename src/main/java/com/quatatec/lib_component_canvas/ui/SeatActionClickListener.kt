/*
 * On click, toggles one seat's status through the presenter. Taps throttled within 500 ms are
 * rejected with a toast, and so are seats whose state is 1.
 */
package com.quatatec.lib_component_canvas.ui

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class SeatActionClickListener(
    private val fragment: CanvasFragment,
    private val seatIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (ThrottleUtils.isThrottled(500)) {
            com.quatatec.plus.statistic.gift2.ToastUtils.show("\u64cd\u4f5c\u8fc7\u4e8e\u9891\u7e41")
            return
        }
        if (fragment.seatInfoList?.get(seatIndex)?.state == 1) {
            com.quatatec.plus.statistic.gift2.ToastUtils.show("\u8bf7\u5148\u5c06\u9ea6\u4f4d\u4e0a\u7684\u73a9\u5bb6\u62b1\u8d77")
            return
        }
        // A state of 2 requests status 1. Any other state, including a missing list or entry,
        // requests status 2.
        val seatStatus = if (fragment.seatInfoList?.get(seatIndex)?.state == 2) 1 else 2
        fragment.presenter?.updateSeatStatus(
            fragment.seatInfoList?.get(seatIndex)?.seatNum ?: 0,
            seatStatus,
        )
    }
}

/*
 * Click listener that toggles a mic seat's enabled state through the seat view's delegate. Rapid
 * clicks are dropped, and an occupied seat that fails the check below shows a toast and stops.
 */
package com.quatatec.lib_component_bombcat.widget

import android.text.TextUtils
import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.quatatec.plus.statistic.gift2.ToastUtils

internal class SeatEnableClickListener(private val micSeatView: BombChatCatMicSeatView): View.OnClickListener {
    override fun onClick(v: View?) {
        if(ThrottleUtils.isRapidClick()){
            return
        }
        // An occupied seat can only be toggled once its user is in state 2
        if(!TextUtils.isEmpty(micSeatView.mBombCatSeatUserVO?.customerId) && (micSeatView.mBombCatSeatUserVO?.state ?: 0) != 2){
            ToastUtils.show("\u8bf7\u5148\u5c06\u9ea6\u4f4d\u4e0a\u7684\u73a9\u5bb6\u62b1\u8d77")
            return
        }
        // The flag is true unless the seat user's state is 2. With no seat user, the state counts
        // as 0, so the flag is true.
        micSeatView.mDelegate?.setSeatEnabled(micSeatView.seatNum, (micSeatView.mBombCatSeatUserVO?.state ?: 0) != 2)
    }
}

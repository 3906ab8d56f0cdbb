package com.quatatec.lib_component_bombcat.widget

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class MicSeatClickListener(private val index: Int, private val centerView: BombCatCenterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        // Attach only to BombChatCatMicSeatView instances; the cast throws for any other view.
        centerView.onMicSeatClick(v as BombChatCatMicSeatView)
    }
}

package com.cybetra.yami.ui.live.fragment

import android.view.View
import com.quatatec.plus.statistic.ub.L
import com.cybetra.yami.common.utils.LogUtils

/**
 * 爆金蛋中奖信息列表item入场动画
 */
class InAnimatorUpdateListener(private val view: View?): L.b {
    override fun a(animation: L) {
        // The value must be an Int, or the cast throws. Each update sets the view's x.
        val currentValue = animation.s() as Int
        view?.setX(currentValue.toFloat())
        LogUtils.log("xxx isRunning" + animation.e())
    }

}

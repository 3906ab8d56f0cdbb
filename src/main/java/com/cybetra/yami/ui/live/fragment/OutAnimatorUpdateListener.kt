package com.cybetra.yami.ui.live.fragment

import android.view.View
import com.quatatec.plus.statistic.ub.L

/**
 * 爆金蛋中奖信息列表item出场动画
 */
class OutAnimatorUpdateListener(private val view: View?): L.b {
    override fun a(animation: L) {
        // Sets the view's x on each update. A null view is ignored.
        val currentValue = animation.s() as Int
        view?.let {
            it.setX(currentValue.toFloat())
        }
    }

}

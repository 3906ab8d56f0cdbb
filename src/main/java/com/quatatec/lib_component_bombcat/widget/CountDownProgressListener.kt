/*
 * Reacts to countdown ticks: it shows the seconds left on the change-card label and disables the
 * center view's change control once the time reaches zero.
 */
package com.quatatec.lib_component_bombcat.widget

import com.quatatec.lib_component_bombcat.R
import com.quatatec.plus.statistic.callback5.CountdownListener

class CountDownProgressListener internal constructor(private val countDownView: CountDownTextView, private val centerView: BombCatCenterView) : CountdownListener {
    override fun onTimeChanged(time: Int) {
        if (time <= 0) {
            centerView.setChangeEnabled(false)
        } else {
            countDownView.findViewById<CountDownTextView>(R.id.tv_change_card).text = "更换(${time})"
        }
    }
}

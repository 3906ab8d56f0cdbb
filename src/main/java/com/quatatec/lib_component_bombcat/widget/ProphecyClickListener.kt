/*
 * On a tap that is not throttled, dismisses the prophecy view first and then invokes its listener,
 * if set.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class ProphecyClickListener(private val view: BombCatProphecyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        view.dismiss()
        view.listener?.invoke()
    }
}

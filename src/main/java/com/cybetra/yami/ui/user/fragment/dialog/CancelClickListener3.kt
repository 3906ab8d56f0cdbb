/*
 * Dismisses ModifyCityDialog on click, unless ThrottleUtils.isRapidClick reports a rapid click,
 * which is ignored.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

internal class CancelClickListener3 constructor(private val dialog: ModifyCityDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        dialog.dismissAllowingStateLoss()
    }
}

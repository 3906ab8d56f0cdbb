/*
 * Cancel handler for CommonEditDialog: it ignores taps that ThrottleUtils flags as rapid, and
 * otherwise dismisses the dialog without running the selection callback.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

/**
 * @ClassName : CancelClickListener5
 */
internal class CancelClickListener5 constructor(private val dialog: CommonEditDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 忽略快速点击
        if (ThrottleUtils.isRapidClick()) {
            return
        }
        dialog.dismissAllowingStateLoss()
    }
}

/*
 * Close handler for ProfessionEditDialog: taps that ThrottleUtils flags as rapid are dropped, and
 * any other tap dismisses the dialog, allowing state loss.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

/**
 * @ClassName : ProfessionDialogCloseListener
 */
internal class ProfessionDialogCloseListener constructor(private val dialog: ProfessionEditDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 忽略快速点击
        if (ThrottleUtils.isRapidClick()) {
            return
        }
        dialog.dismissAllowingStateLoss()
    }
}

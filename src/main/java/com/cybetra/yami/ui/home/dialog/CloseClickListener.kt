/*
 * Closes the new-user gift dialog on click, ignoring clicks that ThrottleUtils reports as rapid,
 * so repeated taps dismiss it only once.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

/**
 * 关闭按钮点击监听器
 */
class CloseClickListener(
    val dialog: NewUserGiftPackageDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ThrottleUtils.isRapidClick()) {
            return
        }
        dialog.dismissAllowingStateLoss()
    }
}

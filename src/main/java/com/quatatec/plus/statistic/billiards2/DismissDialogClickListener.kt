/*
 * Closes the given result dialog on each click; the dialog attaches it to its OK button.
 */
package com.quatatec.plus.statistic.billiards2

import android.view.View

/**
 * dismiss当前dialog的点击监听器
 */
internal class DismissDialogClickListener(private val dialog: BilliardsResultDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

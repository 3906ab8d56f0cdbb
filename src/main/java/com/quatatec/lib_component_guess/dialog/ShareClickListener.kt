/*
 * Share button listener. It ignores a click when ClickThrottle.isFastClickWithin(800) reports
 * true. Otherwise it resets the shared share flag, posts ON_SHOW_SHARE_DIALOG on the event bus and
 * then closes the result dialog.
 */
package com.quatatec.lib_component_guess.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.share.ClickThrottle

class ShareClickListener(
        val dialog: GuessResultDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
            if (ClickThrottle.isFastClickWithin(800)) {
                return
            }
            showShareDialog()
    }

    private fun showShareDialog() {
        GuessResultDialog.isShowShareDialog = false // 将状态恢复
        EventBusUtils.post("ON_SHOW_SHARE_DIALOG","")
        dialog?.dismiss()
    }
}

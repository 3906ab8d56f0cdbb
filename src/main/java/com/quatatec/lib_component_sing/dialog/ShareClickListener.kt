package com.quatatec.lib_component_sing.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.share.ClickThrottle

/**
 * The result dialog's share button: asks the room for the share card ("ON_SHOW_SHARE_DIALOG", as
 * the other game rooms' result dialogs do) and closes the dialog.
 */
internal class ShareClickListener(private val dialog: SingResultDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isFastClickWithin(800)) {
            return
        }
        EventBusUtils.post("ON_SHOW_SHARE_DIALOG", "")
        dialog.dismiss()
    }
}

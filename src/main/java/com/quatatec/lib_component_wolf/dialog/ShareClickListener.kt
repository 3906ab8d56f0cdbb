/*
 * On click, posts the show-share event with the result dialog's win state, then schedules the
 * dialog's dismissal 250 ms later through DismissRunnable on the dialog's handler.
 */
package com.quatatec.lib_component_wolf.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils

class ShareClickListener(val dialog: WolfResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBusUtils.post("ON_SHOW_SHARE_DIALOG", dialog.winState)
        dialog.handler?.postDelayed(DismissRunnable(this), 250)
    }

}

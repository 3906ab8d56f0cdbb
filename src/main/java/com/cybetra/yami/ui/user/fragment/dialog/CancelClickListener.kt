/*
 * Closes the given submit dialog on tap, but returns early when ThrottleUtils reports a rapid
 * click.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

class CancelClickListener(private val dialog: MakeFriendEditSubmitDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        dialog.dismissAllowingStateLoss()
    }
}

/*
 * Closes the school dialog without invoking callback and ignores rapid repeat taps.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ThrottleUtils

class SchoolCancelClickListener(private val fragment: EditSchoolDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ThrottleUtils.isRapidClick()) return
        fragment.dismissAllowingStateLoss()
    }

}

/*
 * Handles the submit tap. After the rapid-click check, a checked post-dynamic box triggers the
 * dialog's screenshot; otherwise the dialog just closes.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R

class SubmitClickListener(private val dialog: MakeFriendEditSubmitDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return

        val mCbPostDynamic = dialog.view?.findViewById<AppCompatCheckBox>(R.id.cb_post_dynamic)
        // If the dialog's view or the box is absent, this reads as unchecked.
        if (mCbPostDynamic?.isChecked == true) {
            dialog.captureScreenshot()
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }
}

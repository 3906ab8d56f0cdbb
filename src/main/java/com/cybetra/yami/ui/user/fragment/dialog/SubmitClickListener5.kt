/*
 * Submit handler for CommonEditDialog: on a non-rapid tap it passes the dialog, the selected wheel
 * item and the in-school checkbox state to the callback, and does not dismiss the dialog itself.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.contrarywind.view.WheelView
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R

/**
 * @ClassName : SubmitClickListener5
 */
internal class SubmitClickListener5 constructor(private val dialog: CommonEditDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 忽略快速点击
        if (ThrottleUtils.isRapidClick()) {
            return
        }

        if (dialog.callback != null) {
            // A missing view or wheel yields -1 and ends the tap, and a missing checkbox is
            // reported as unchecked.
            val position = dialog.view?.findViewById<WheelView>(R.id.view_wheel)?.currentItem ?: -1
            if (position < 0) {
                return
            }

            dialog.callback!!.invoke(
                dialog,
                dialog.data?.get(position),
                dialog.view?.findViewById<AppCompatCheckBox>(R.id.cb_in_school)?.isChecked
                    ?: false
            )
        }
    }
}

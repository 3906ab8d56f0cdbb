/*
 * Submit handler for ProfessionEditDialog that reads the current indices of both wheels and passes
 * the chosen item and its matching sub entry to the dialog's callback, leaving the dialog open.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.contrarywind.view.WheelView
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R

/**
 * @ClassName : ProfessionSubmitListener
 */
internal class ProfessionSubmitListener constructor(private val dialog: ProfessionEditDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 忽略快速点击
        if (ThrottleUtils.isRapidClick()) {
            return
        }

        // Nothing happens without a callback or with null or empty data, and a missing view or
        // wheel gives -1, which also ends the tap.
        if (dialog.callback != null && (dialog.data?.size ?: 0) > 0) {
            val position1 = dialog.view?.findViewById<WheelView>(R.id.view_wheel)?.currentItem ?: -1
            val position2 = dialog.view?.findViewById<WheelView>(R.id.view_whee2)?.currentItem ?: -1
            if (position1 < 0 || position2 < 0) {
                return
            }
            dialog.data?.get(position1)?.also {
                dialog.callback!!.invoke(it, it.sub[position2])
            }
        }
    }
}

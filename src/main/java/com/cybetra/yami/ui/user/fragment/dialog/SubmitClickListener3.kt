/*
 * Saves the city choice on click: after the rapid-click check, it reads the current item of each
 * of the three wheels and passes them to the presenter's saveCity in order of province, city,
 * area.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.view.View
import com.contrarywind.view.WheelView
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.fragment.dialog.ModifyCityDialog.MyWheelAdapter

internal class SubmitClickListener3 constructor(private val dialog: ModifyCityDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ThrottleUtils.isRapidClick()) return
        // currentItem falls back to 0 when the view is gone, and getItem gives null for an index
        // past the end. For example, an empty third wheel sends a null area.
        dialog.cityPresenter.saveCity(
                ((dialog.view?.findViewById<WheelView>(R.id.view_wheel)?.adapter as MyWheelAdapter)
                        .getItem(dialog.view?.findViewById<WheelView>(R.id.view_wheel)?.currentItem
                                ?: 0)),
                ((dialog.view?.findViewById<WheelView>(R.id.view_whee2)?.adapter as MyWheelAdapter)
                        .getItem(dialog.view?.findViewById<WheelView>(R.id.view_whee2)?.currentItem
                                ?: 0))
                , ((dialog.view?.findViewById<WheelView>(R.id.view_whee3)?.adapter as MyWheelAdapter)
                .getItem(dialog.view?.findViewById<WheelView>(R.id.view_whee3)?.currentItem
                        ?: 0)))
    }
}

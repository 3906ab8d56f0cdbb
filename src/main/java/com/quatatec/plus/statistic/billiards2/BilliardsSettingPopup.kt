/*
 * Builds a small focusable popup from the billiards setting layout with two action labels, exposed
 * as public TextView fields for callers to configure.
 */
package com.quatatec.plus.statistic.billiards2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quatatec.lib_component_billiards.R
import com.cybetra.yami.common.utils.DensityUtils

class BilliardsSettingPopup(context: Context?, index: Int) : PopupWindow() {

    var actionOneText: TextView? = null
    var actionTwoText: TextView? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.billiards_popup_layout_setting, null)
        contentView = view
        // Width is fixed at 80 dp converted to pixels, and the height follows the content.
        width = DensityUtils.dp2px(context, 80)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        actionOneText = contentView.findViewById<View>(R.id.tvAction01) as TextView
        actionTwoText = contentView.findViewById<View>(R.id.tvAction02) as TextView

        // A negative index hides the first action, so only the second one shows.
        if (index < 0) {
            actionOneText?.visibility = View.GONE
        }
    }
}

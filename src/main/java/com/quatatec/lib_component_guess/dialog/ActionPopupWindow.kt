/*
 * Builds a wrap-content, focusable popup from the setting layout and exposes its four action rows
 * as TextViews. A negative size mode hides the first row and swaps in a smaller background.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quatatec.lib_component_guess.R

/**
 * Only the sign of sizeMode matters. Below zero gives the compact three-row form, while zero or
 * above keeps all four rows.
 */
class ActionPopupWindow(context: Context?, sizeMode: Int) : PopupWindow() {
    var action01: TextView? = null
    var action02: TextView? = null
    var action03: TextView? = null
    var action04: TextView? = null
    init {

        val inflater: LayoutInflater = LayoutInflater.from(context)

        val canvasChatListView = inflater.inflate(R.layout.guess_popup_layout_setting, null)

        contentView = canvasChatListView

        width = ViewGroup.LayoutParams.WRAP_CONTENT

        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true

        val rootView = contentView.findViewById<View>(R.id.rootView)

        // Each cast throws if the id is missing from the layout or is not a TextView, so all four
        // fields are non-null once init finishes.
        action01 = contentView.findViewById<View>(R.id.tvAction01) as TextView
        action02 = contentView.findViewById<View>(R.id.tvAction02) as TextView
        action03 = contentView.findViewById<View>(R.id.tvAction03) as TextView
        action04 = contentView.findViewById<View>(R.id.tvAction04) as TextView

        // 小于0时隐藏第一项并使用精简背景
        if (sizeMode < 0) {
            action01?.visibility = View.GONE
            rootView.setBackgroundResource(R.mipmap.icon_canvas_setting_pop_mini)
        }

    }
}

/*
 * Inflates a settings popup with four action labels, sized to its content. A negative type hides
 * the first label and switches to a smaller background. The labels are public, and this class
 * attaches no click handling to them.
 */
package com.quatatec.lib_component_wolf.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quatatec.lib_component_wolf.R

class WolfActionPopup(context: Context?, type: Int) : PopupWindow() {

    var action1: TextView? = null
    var action2: TextView? = null
    var action3: TextView? = null
    var action4: TextView? = null

    init {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.wolf_popup_layout_setting, null)
        contentView = layout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable so the popup receives key and touch input while it is shown.
        isFocusable = true

        val rootView = contentView.findViewById<View>(R.id.rootView)
        // The casts assume each id exists in the layout as a TextView.
        action1 = contentView.findViewById<View>(R.id.tvAction01) as TextView
        action2 = contentView.findViewById<View>(R.id.tvAction02) as TextView
        action3 = contentView.findViewById<View>(R.id.tvAction03) as TextView
        action4 = contentView.findViewById<View>(R.id.tvAction04) as TextView
        // A negative type hides the first action and uses the compact background
        if (type < 0) {
            action1?.visibility = View.GONE
            rootView.setBackgroundResource(R.mipmap.icon_canvas_setting_pop_mini)
        }
    }
}

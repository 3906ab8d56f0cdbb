/*
 * Builds a wrap-content, focusable popup from the setting layout. It exposes the popup's four
 * action TextViews as properties that callers can label or wire. A negative hostUid hides the
 * first action and switches the background to the mini image.
 */
package com.quatatec.lib_component_hider.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.quatatec.lib_component_hider.R

class SettingPopupWindow(context: Context?, hostUid: Int) : PopupWindow() {

    var action1Text: TextView?
    var action2Text: TextView?
    var action3Text: TextView?
    var action4Text: TextView?

    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.hider_popup_layout_setting, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable lets the popup receive key events such as back.
        isFocusable = true
        val rootView = contentView.findViewById<View>(R.id.rootView)
        action1Text = contentView.findViewById<View>(R.id.tvAction01) as TextView
        action2Text = contentView.findViewById<View>(R.id.tvAction02) as TextView
        action3Text = contentView.findViewById<View>(R.id.tvAction03) as TextView
        action4Text = contentView.findViewById<View>(R.id.tvAction04) as TextView
        // Any value below zero, e.g. -1, hides action 1; zero and above keep all four actions.
        if (hostUid < 0) {
            action1Text?.visibility = View.GONE
            rootView.setBackgroundResource(R.mipmap.icon_canvas_setting_pop_mini)
        }
    }
}

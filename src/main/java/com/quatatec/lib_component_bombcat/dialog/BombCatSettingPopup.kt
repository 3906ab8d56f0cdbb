/*
 * Builds the game menu popup from a layout and exposes its four action TextViews so the caller can
 * attach click handling and show it. A negative gameState hides the first action and switches to a
 * smaller background.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quatatec.lib_component_bombcat.R

/**
 * 炸弹猫游戏菜单Popup
 */
class BombCatSettingPopup(context: Context?, gameState: Int) : PopupWindow() {

    /**
     * Assigned in init and left public so the owner can wire listeners after construction; the
     * casts in init throw if a view is missing or is not a TextView.
     */
    var action1: TextView? = null
    var action2: TextView? = null
    var action3: TextView? = null
    var action4: TextView? = null

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.bombcat_popup_layout_setting, null)
        // 设置宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 是否能获取焦点
        isFocusable = true
        val rootView = contentView.findViewById<View>(R.id.rootView)
        action1 = contentView.findViewById<View>(R.id.tvAction01) as TextView
        action2 = contentView.findViewById<View>(R.id.tvAction02) as TextView
        action3 = contentView.findViewById<View>(R.id.tvAction03) as TextView
        action4 = contentView.findViewById<View>(R.id.tvAction04) as TextView
        // For example, gameState -1 leaves three actions on the mini background, while 0 or above
        // keeps all four on the layout's own background.
        if (gameState < 0) {
            action1?.setVisibility(View.GONE)
            rootView.setBackgroundResource(R.mipmap.icon_canvas_setting_pop_mini)
        }
    }
}

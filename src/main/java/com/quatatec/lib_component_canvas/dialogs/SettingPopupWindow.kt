/*
 * Builds a wrap-content, focusable settings popup from one layout and exposes its action rows and
 * divider as properties. A negative mode switches it to a compact variant.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quatatec.lib_component_canvas.R

class SettingPopupWindow(context: Context?, mode: Int) : PopupWindow() {
    var action01Text: TextView? = null
    var action02Text: TextView? = null
    var action03Text: TextView? = null
    var action04Text: TextView? = null
    var dividerLine: View? = null

    init {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_layout_setting, null)


        // 设置 PopupWindow 的宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置可获取焦点
        isFocusable = true

        // 查找视图
        val rootView = contentView.findViewById<View>(R.id.rootView)
        // Each lookup is cast to TextView, and casting a null lookup throws.
        action01Text = contentView.findViewById<View>(R.id.tvAction01) as TextView
        action02Text = contentView.findViewById<View>(R.id.tvAction02) as TextView
        dividerLine = contentView.findViewById<View>(R.id.line1) as TextView
        action03Text = contentView.findViewById<View>(R.id.tvAction03) as TextView
        action04Text = contentView.findViewById<View>(R.id.tvAction04) as TextView

        // 负数模式下隐藏第一项并使用小背景
        if (mode < 0) {
            action01Text?.visibility = View.GONE
            dividerLine?.visibility = View.GONE
            rootView.setBackgroundResource(R.mipmap.icon_canvas_setting_pop_mini)
        }

    }
}

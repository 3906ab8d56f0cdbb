/*
 * Shows the first-visit how-to-play text and one "知道了" button that closes the dialog and then
 * tells an optional listener. The listener is set from outside through setListener and may stay
 * null.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * 第一次进炸弹猫房间时的新手引导: 玩法说明, 点「知道了」关闭
 */
class BombCatGuianceDialog : DialogFragment() {

    interface GuianceListener {
        fun Confirm()
    }

    private var listener: GuianceListener? = null

    fun setListener(listener: GuianceListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply {
                text = "轮流出牌或摸牌, 摸到炸弹又没有拆除牌的玩家出局, 最后留下的玩家获胜。"
            })
            addView(TextView(context).apply {
                text = "知道了"
                gravity = Gravity.CENTER
                setPadding(24, 24, 24, 0)
                setOnClickListener {
                    // Dismissing with state loss allowed avoids an exception when the tap lands
                    // after the host saved its state; the listener runs after the dismiss call.
                    dismissAllowingStateLoss()
                    listener?.Confirm()
                }
            })
        }
    }
}

/*
 * Shows a confirm dialog with cancel and confirm text buttons. Each button gets a click listener
 * that receives this fragment, so the listener can read listener and type. The companion flags are
 * shared by every instance and set dialog order across the result and level-upgrade dialogs.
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
import androidx.fragment.app.FragmentManager

/**
 * 炸弹猫房间的确认弹窗 (确定 / 取消), 按 type 区分用途。
 * 伴生对象里的标记记录结算弹窗、升级弹窗是否已关闭, 用来排定弹窗的先后。
 */
class BombCatDialogFragment : DialogFragment() {

    interface BombCatDialogListener {
        fun onConfirm()

        fun onCancel()
    }

    /**
     * These flags live on the class, so every dialog and every room sees the same values, and this
     * class never resets them.
     */
    companion object {
        /** 结算弹窗已关闭 */
        var showBombCatResultDismiss = false
        /** 有等级升级弹窗要先显示 */
        var showLevelUpgradeDialog = false
        /** 结算后要接着显示本弹窗 */
        var showGameResultDismiss = false
    }

    var listener: BombCatDialogListener? = null
    var type = 0
        private set

    /** 在 manager 上以 tag 显示 type 类的弹窗; 没有 manager (界面已走) 时不显示 */
    fun show(manager: FragmentManager?, tag: String, type: Int) {
        // type is stored before showing, so it is already set when the views and their click
        // listeners are created.
        this.type = type
        // With a null manager nothing is shown, but type has still been changed.
        manager?.let { show(it, tag) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // Padding values are raw pixels, not dp.
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply {
                text = "取消"
                setPadding(32, 16, 32, 16)
                setOnClickListener(BombCatCancelClickListener(this@BombCatDialogFragment))
            })
            addView(TextView(context).apply {
                text = "确定"
                setPadding(32, 16, 32, 16)
                setOnClickListener(BombCatConfirmClickListener(this@BombCatDialogFragment))
            })
        }
    }
}

/*
 * Dismisses the result dialog when its close button is tapped; the clicked view is ignored.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.view.View

/**
 * 游戏结果弹窗关闭按钮点击监听
 */
internal class ResultDialogCloseListener(private val dialog: BombCatResultDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/*
 * Dismisses the result dialog only while its owner activity is set and neither finishing nor
 * destroyed; otherwise it does nothing, and any exception is printed and swallowed.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.app.Activity

/**
 * 游戏结果弹窗关闭任务
 */
internal class ResultDialogDismissTask(private val dialog: BombCatResultDialog) : Runnable {

    override fun run() {
        try {
            val ownerActivity: Activity? = dialog.ownerActivity
            if (ownerActivity != null && !ownerActivity.isFinishing && !ownerActivity.isDestroyed)
                dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

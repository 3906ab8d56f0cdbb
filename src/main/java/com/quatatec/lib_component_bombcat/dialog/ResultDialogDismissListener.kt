/*
 * When the result dialog is dismissed, clears every pending callback and message on its handler,
 * so no queued work runs afterwards.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.content.DialogInterface

/**
 * 游戏结果弹窗关闭任务的关闭监听
 */
internal class ResultDialogDismissListener(private val dialog: BombCatResultDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // 取消关闭弹窗的任务
        this.dialog.handler.removeCallbacksAndMessages(null)
    }
}

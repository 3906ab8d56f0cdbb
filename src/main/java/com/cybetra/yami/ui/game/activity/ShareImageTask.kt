/*
 * Draws the laid-out billiards share dialog into a bitmap of the given width and height, keeps it
 * on the activity, closes the dialog, then opens the share sheet with the bitmap.
 */
package com.cybetra.yami.ui.game.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import com.quatatec.plus.statistic.billiards2.BilliardsShareDialog
import com.quatatec.plus.statistic.liveroom2.ShareHelper2

/**
 * 台球结算分享：把排好版的分享弹窗画成图片，关掉弹窗后打开分享面板
 */
internal class ShareImageTask(
    private val activity: BilliardsActivity,
    private val dialog: BilliardsShareDialog,
    private val width: Int,
    private val height: Int
) : Runnable {
    override fun run() {
        // Nothing is drawn if the activity is going away or the dialog is already closed.
        if (activity.isFinishing || activity.isDestroyed || !dialog.isShowing) {
            return
        }
        val view = dialog.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        activity.sharedBitmap = bitmap
        dialog.dismiss()
        ShareHelper2.showShareDialog(activity, bitmap)
    }
}

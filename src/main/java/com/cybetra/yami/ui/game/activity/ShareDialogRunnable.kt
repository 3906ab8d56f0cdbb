/*
 * Runnable that captures the owner's dialog as a bitmap of the given size, dismisses the dialog,
 * then shows the share dialog with that bitmap. It does nothing if the activity is finishing or
 * destroyed, or if the share flag is already set.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.lib_component_guess.dialog.GuessResultDialog
import com.quatatec.plus.statistic.capture.ViewCaptureUtils
import com.quatatec.plus.statistic.liveroom2.ShareHelper2

class ShareDialogRunnable(
    private val owner: ShowShareDialogAction,
    private val width: Int,
    private val height: Int
) : Runnable {

    override fun run() {
        if (!owner.activity.isFinishing && !owner.activity.isDestroyed
            && !GuessResultDialog.isShowShareDialog
        ) {
            // The flag is set before the capture, so a later run of this runnable finds it true
            // and skips.
            GuessResultDialog.isShowShareDialog = true
            owner.activity.sharedBitmap = ViewCaptureUtils.captureDialog(owner.dialog, width, height)
            // Capture comes before dismissal, while the dialog is still showing.
            owner.dialog.dismiss()
            owner.activity.sharedBitmap?.let { ShareHelper2.showShareDialog(owner.activity, it) }
        }
    }
}

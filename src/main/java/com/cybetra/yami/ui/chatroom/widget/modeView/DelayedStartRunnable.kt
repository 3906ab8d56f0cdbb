package com.cybetra.yami.ui.chatroom.widget.modeView

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.quatatec.plus.statistic.liveroom2.ShareHelper2

/**
 * The sing game's share card, 600 ms after it is laid out: the card drawn into a picture, which
 * the game mode view keeps; the card closes and the share panel opens on the picture (as the
 * five-in-a-row room shares its result card).
 */
internal class DelayedStartRunnable(
    private val lambda: ChatRoomGameModeShareDialogLambda,
    private val width: Int,
    private val height: Int
) : Runnable {

    override fun run() {
        val dialog = lambda.dialog
        val window = dialog.window ?: return
        if (!dialog.isShowing || width <= 0 || height <= 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        window.decorView.draw(Canvas(bitmap))
        lambda.outer.mSharedSingBitmap = bitmap
        dialog.dismiss()
        val activity = lambda.thisApply.context as? Activity ?: return
        ShareHelper2.showShareDialog(activity, bitmap)
    }
}

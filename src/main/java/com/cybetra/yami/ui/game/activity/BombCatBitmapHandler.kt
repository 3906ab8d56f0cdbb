/*
 * Handler callback that opens the share dialog with the Bitmap carried in a message; a message
 * with any other obj is ignored.
 */
package com.cybetra.yami.ui.game.activity

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import com.quatatec.plus.statistic.liveroom2.ShareHelper

class BombCatBitmapHandler(private val activity: BombCatActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        val data = msg.obj
        if (data is Bitmap) {
            ShareHelper.showShareDialog(activity, "", data)
        }
        // False leaves the message to the Handler's own handling too.
        return false
    }
}

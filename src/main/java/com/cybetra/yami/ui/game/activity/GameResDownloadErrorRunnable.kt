/*
 * Switches the download screen to its error state: the hint image becomes the error picture, then
 * showDownloadLayout(false) is called.
 */
package com.cybetra.yami.ui.game.activity

import android.widget.ImageView
import com.cybetra.yami.R

internal class GameResDownloadErrorRunnable(
    private val activity: GameResDownloadActivity
) : Runnable {

    override fun run() {
        val ivDownLoadHint = activity.findViewById<ImageView>(R.id.ivDownLoadHint)
        ivDownLoadHint.setImageResource(R.mipmap.img_download_error_cat_bomb)
        activity.showDownloadLayout(false)
    }
}

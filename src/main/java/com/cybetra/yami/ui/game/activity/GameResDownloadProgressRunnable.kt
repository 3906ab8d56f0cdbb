/*
 * Sets the download screen's progress bar to the value captured at construction; as a view change,
 * it must run on the UI thread.
 */
package com.cybetra.yami.ui.game.activity

import android.widget.ProgressBar
import com.cybetra.yami.R

internal class GameResDownloadProgressRunnable(
    private val activity: GameResDownloadActivity,
    private val progress: Int
) : Runnable {

    override fun run() {
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.progress = progress
    }
}

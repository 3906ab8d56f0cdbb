package com.cybetra.yami.ui.game.activity

/**
 * Runnable that redraws the activity's canvas with the data CanvasActivity.getCanvasData returns
 * for that activity.
 */
internal class CanvasRefreshTask(private val activity: CanvasActivity) : Runnable {
    override fun run() {
        activity.refreshCanvas(CanvasActivity.getCanvasData(activity))
    }
}

package com.cybetra.yami.ui.user.utils.ex

object TaskRunner {

    /** Runs the block now; an exception it throws is dropped. */
    fun runTask(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Runs after the countdown starts and makes the ready icon visible only when the listener's
 * readyCount is positive; zero or a negative count leaves the icon unchanged.
 */
package com.quatatec.lib_component_guess.ui

import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_guess.R

/**
 * 显示准备图标
 */
internal class ReadyIconShowTask(private val listener: CountdownAnimListener): Runnable {
    override fun run() {
        if (listener.readyCount > 0) {
            (listener.fragment.findCachedViewById(R.id.ivActionReady) as ImageView).visibility = View.VISIBLE
        }
    }
}

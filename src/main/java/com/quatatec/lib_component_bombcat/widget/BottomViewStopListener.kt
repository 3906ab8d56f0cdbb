/*
 * Click handler that calls onPlayerReady on the bottom view's delegate, if set.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

internal class BottomViewStopListener(private val view: BombCatBottomView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.delegate?.onPlayerReady()
    }
}

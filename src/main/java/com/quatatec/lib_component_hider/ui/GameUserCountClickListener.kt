/*
 * Click handler that passes the host's game user count TextView to the delegate.
 */
package com.quatatec.lib_component_hider.ui

import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_hider.R

/**
 * 游戏人数被点击
 */
internal class GameUserCountClickListener(private val host: HiderFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Does nothing when the delegate is null.
        host.delegate?.let {
            // The delegate gets this looked-up view, not the clicked view v.
            val view = host.requireView().findViewById<TextView>(R.id.tvGameUserCount)
            it.onClickGameUserCountSetting(view)
        }
    }
}

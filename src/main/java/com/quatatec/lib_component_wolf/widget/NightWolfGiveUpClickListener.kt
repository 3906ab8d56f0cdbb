/*
 * Handles the give-up tap in the wolf view: it sets the handled flag in the shared game state,
 * asks the delegate for the invite dialog and hides the button.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * View.OnClickListener for the "give up" button in WolfNightWolfView (id = tvWolfGiveUp).
 */
internal class NightWolfGiveUpClickListener(
    private val nightWolfView: WolfNightWolfView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        WolfGameState.setHandled(true)
        nightWolfView.delegate?.showInviteDialog()
        // Hidden after the calls, so the button cannot be tapped again.
        val tvWolfGiveUp = nightWolfView.findViewById<TextView>(R.id.tvWolfGiveUp)
        tvWolfGiveUp.setVisibility(View.GONE)
    }
}

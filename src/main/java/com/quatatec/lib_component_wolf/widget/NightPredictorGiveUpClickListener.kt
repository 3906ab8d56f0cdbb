/*
 * Handles the give-up tap in the predictor view: it sets the voting flag in the shared game state,
 * asks the delegate for the invite dialog and hides the button.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * View.OnClickListener for the "give up" button in WolfNightPredictorView (id = tvPredictorGiveUp).
 */
internal class NightPredictorGiveUpClickListener(
    private val nightPredictorView: WolfNightPredictorView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        WolfGameState.setVoting(true)
        nightPredictorView.delegate?.showInviteDialog()
        // The button is hidden after the calls, so it cannot be tapped again.
        val tvPredictorGiveUp = nightPredictorView.findViewById<TextView>(R.id.tvPredictorGiveUp)
        tvPredictorGiveUp.setVisibility(View.GONE)
    }
}

/*
 * Handles the save-self tap in the hunter-dead view by setting the bound flag in the shared game
 * state, asking the delegate for the invite dialog, storing the speech code as the last role, then
 * hiding both save-self buttons.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.wolf.WolfGameState
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig

/**
 * View.OnClickListener in WolfHunterDeadView that updates the game state, notifies the delegate
 * and hides the save-self buttons (tvWitchSaveSelfUse, tvWitchSaveSelfGiveUp).
 */
internal class HunterDeadSaveSelfClickListener(
    private val hunterDeadView: WolfHunterDeadView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        WolfGameState.setBound(true)
        hunterDeadView.delegate?.showInviteDialog()
        WolfGameState.setLastRole(WolfGameConfig.speechCode)
        // Both buttons go GONE, so neither can be tapped a second time.
        val tvWitchSaveSelfUse = hunterDeadView.findViewById<TextView>(R.id.tvWitchSaveSelfUse)
        tvWitchSaveSelfUse.setVisibility(View.GONE)
        val tvWitchSaveSelfGiveUp = hunterDeadView.findViewById<TextView>(R.id.tvWitchSaveSelfGiveUp)
        tvWitchSaveSelfGiveUp.setVisibility(View.GONE)
    }
}

package com.quatatec.lib_component_wolf.widget

import android.view.View
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * View.OnClickListener in WolfSpeakView that passes the current vote count to the delegate.
 */
internal class SpeakClickListener(
    private val speakView: WolfSpeakView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The vote count is read at click time; with no delegate nothing happens.
        speakView.delegate?.showTimer(WolfGameState.getVoteCount())
    }
}

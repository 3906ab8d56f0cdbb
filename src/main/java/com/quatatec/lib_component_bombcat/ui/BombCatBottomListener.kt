package com.quatatec.lib_component_bombcat.ui

import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_bombcat.widget.BombCatBottomView
import com.quatatec.lib_component_bombcat.widget.BombSpeakingView
import com.quatatec.plus.statistic.bombcat.BombCatRoomView

/**
 * Forwards bottom-bar actions to the fragment and the optional presenter.
 */
class BombCatBottomListener internal constructor(
    private val fragment: BombCatFragment,
    private val presenter: BombCatRoomView?
) : BombCatBottomView.BottomViewListener {
    override fun onSpeakingStart() {
        // The presenter receives 1 on start and 2 on stop. A null presenter skips only this
        // signal.
        presenter?.onTimerTick(1)
        // requireView throws IllegalStateException once the fragment has no view.
        fragment.requireView().findViewById<BombSpeakingView>(R.id.compent_speaking).setSpeaking(true)
    }

    override fun onSpeakingStop() {
        presenter?.onTimerTick(2)
        fragment.requireView().findViewById<BombSpeakingView>(R.id.compent_speaking).setSpeaking(false)
    }

    override fun onMuteToggle() =
        fragment.setMicMuted(!BombCatManager.playing)

    override fun onVoiceToggle() {
        // The flag is the inverse of paused (the sound muted). The mic is muted too only when
        // muting all; otherwise the mic is left untouched.
        val muteAll = !BombCatManager.paused
        fragment.muteAllSound(muteAll)
        if (muteAll) fragment.setMicMuted(muteAll)
    }
}

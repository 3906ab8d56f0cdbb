/*
 * Routes bottom-bar button clicks: the left and right buttons ask the bottom view's delegate to
 * switch the audio type to 1 or 2, and each toggle button flips a fragment flag by passing its
 * current value negated.
 */
package com.quatatec.lib_component_guess.ui

import com.quatatec.lib_component_guess.widget.GuessBottomView
import com.quatatec.plus.statistic.guess.GuessRoomView

/**
 * 底部按钮的回调
 */
class BottomViewCallback internal constructor(private val bottomView: GuessBottomView, private val fragment: GuessFragment, private val delegate: GuessRoomView?) : GuessBottomView.Callback {
    override fun onLeftButtonClick() {
        bottomView.delegate?.switchAudioType(1)
    }

    override fun onRightButtonClick() {
        bottomView.delegate?.switchAudioType(2)
    }

    override fun onToggleMuteClick() {
        fragment.updateGameStarted(!fragment.gameStarted)
    }

    override fun onToggleBottomClick() {
        fragment.setMuted(!fragment.muted)
    }

}

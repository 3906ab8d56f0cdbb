/*
 * Click listener that has the role-play view's delegate leave the audio channel, but only when
 * ClickThrottle.isFastClickWithin(800) returns false.
 */
package com.quatatec.lib_component_guess.widget

/** 点击后断开频道（800ms 内防重复点击） */
internal class GuessRolePlayClickListener(private val rolePlayView: GuessRolePlayView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (!com.quatatec.plus.statistic.share.ClickThrottle.isFastClickWithin(800)) {
            rolePlayView.delegate?.leaveAudioChannel()
        }
    }
}

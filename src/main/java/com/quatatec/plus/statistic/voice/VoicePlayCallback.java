/*
 * Turns manager events into presenter UI changes: start runs the presenter's animation and
 * countdown on its timeView, and stop shows its stop icon. Pause and resume keep the inherited
 * no-op methods.
 */
package com.quatatec.plus.statistic.voice;

import com.pili.pldroid.player.PLMediaPlayer;

class VoicePlayCallback extends MediaPlayerManager.PlayerCallback {

    final VoiceAnimationPresenter presenter;

    VoicePlayCallback(VoiceAnimationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(PLMediaPlayer plMediaPlayer) {
        presenter.startAnimation(presenter.timeView);
    }

    @Override
    public void onStop(PLMediaPlayer plMediaPlayer) {
        presenter.showStaticIcon(presenter.stopIconRes);
    }
}

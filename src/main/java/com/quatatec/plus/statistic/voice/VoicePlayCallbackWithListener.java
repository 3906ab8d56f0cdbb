/*
 * Works like VoicePlayCallback: start runs the presenter's animation and stop shows its stop icon.
 * It also forwards start and stop to an optional PlayerListener, after the presenter has updated
 * the view. A null listener only skips the forwarding.
 */
package com.quatatec.plus.statistic.voice;

import com.pili.pldroid.player.PLMediaPlayer;

class VoicePlayCallbackWithListener extends MediaPlayerManager.PlayerCallback {

    final VoiceAnimationPresenter presenter;
    final MediaPlayerManager.PlayerListener listener;

    VoicePlayCallbackWithListener(VoiceAnimationPresenter presenter, MediaPlayerManager.PlayerListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onStart(PLMediaPlayer plMediaPlayer) {
        presenter.startAnimation(presenter.timeView);
        if (listener != null)
            listener.onStart();
    }

    @Override
    public void onStop(PLMediaPlayer plMediaPlayer) {
        presenter.showStaticIcon(presenter.stopIconRes);
        if (listener != null)
            listener.onStop();
    }
}

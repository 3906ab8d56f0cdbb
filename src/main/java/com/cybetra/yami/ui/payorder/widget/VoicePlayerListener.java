/*
 * Connects MediaPlayerManager playback events to a DymPlayVoiceView: a player start switches on
 * the stop icon, the wave and the countdown, and a player stop restores the idle state.
 */
package com.cybetra.yami.ui.payorder.widget;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

class VoicePlayerListener extends MediaPlayerManager.PlayerCallback {
    final DymPlayVoiceView view;

    VoicePlayerListener(DymPlayVoiceView view) {
        this.view = view;
    }

    @Override
    public void onStart(PLMediaPlayer mp) {
        view.startPlaying(view.durationText);
    }

    @Override
    public void onStop(PLMediaPlayer mp) {
        view.stopPlaying();
    }
}

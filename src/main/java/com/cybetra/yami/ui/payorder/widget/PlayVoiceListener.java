/*
 * Passes player start and stop callbacks on to a PlayVoiceView. A start runs the play animation on
 * the view's durationView; a stop resets the view and pauses its progress listener when one is
 * set.
 */
package com.cybetra.yami.ui.payorder.widget;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

class PlayVoiceListener extends MediaPlayerManager.PlayerCallback {
    final PlayVoiceView voiceView;

    PlayVoiceListener(PlayVoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public void onStart(PLMediaPlayer mp) {
        voiceView.startPlayAnimation(voiceView.durationView);
    }

    @Override
    public void onStop(PLMediaPlayer mp) {
        voiceView.stop();
        if (voiceView.progressListener != null) voiceView.progressListener.pause();
    }
}

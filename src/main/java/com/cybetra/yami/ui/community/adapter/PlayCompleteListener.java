/*
 * Player callback that, when playback pauses, runs the base pause handling and then marks the
 * owning callback's play view complete.
 */
package com.cybetra.yami.ui.community.adapter;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

class PlayCompleteListener extends MediaPlayerManager.PlayerCallback {

    final VoicePlayCallback owner;

    PlayCompleteListener(VoicePlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPause(PLMediaPlayer plMediaPlayer) {
        super.onPause(plMediaPlayer);
        owner.playView.setPlayComplete();
    }
}

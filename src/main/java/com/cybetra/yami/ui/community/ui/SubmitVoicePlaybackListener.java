/*
 * Switches a SubmitVoice play button icon to stop when playback starts and back to play when it
 * stops. A displayState of 1 selects imgPlay02; any other value selects imgPlay.
 */
package com.cybetra.yami.ui.community.ui;

import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;

class SubmitVoicePlaybackListener implements MediaPlayerManager.PlayerListener {
    final SubmitVoice submitVoice;

    SubmitVoicePlaybackListener(SubmitVoice submitVoice) {
        this.submitVoice = submitVoice;
    }

    @Override
    public void onStart() {
        // displayState is read on each event, so a change between start and stop moves which image
        // gets updated.
        if (this.submitVoice.displayState == 1) {
            this.submitVoice.imgPlay02.setImageResource(R.mipmap.icon_dy_voice_stop_pre);
        } else {
            this.submitVoice.imgPlay.setImageResource(R.mipmap.icon_dy_voice_stop_pre);
        }
    }

    @Override
    public void onStop() {
        if (this.submitVoice.displayState == 1) {
            this.submitVoice.imgPlay02.setImageResource(R.mipmap.icon_dy_voice_play_pre);
        } else {
            this.submitVoice.imgPlay.setImageResource(R.mipmap.icon_dy_voice_play_pre);
        }
    }
}

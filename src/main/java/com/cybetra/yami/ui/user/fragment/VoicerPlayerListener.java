package com.cybetra.yami.ui.user.fragment;

import android.widget.TextView;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

/**
 * Counts the sample's seconds down while it plays; when it stops the list shows every row idle
 * again.
 */
class VoicerPlayerListener extends MediaPlayerManager.PlayerCallback {
    final VoicerListFragment fragment;
    final int second;
    final TextView timeView;

    VoicerPlayerListener(VoicerListFragment fragment, int second, TextView timeView) {
        this.fragment = fragment;
        this.second = second;
        this.timeView = timeView;
    }

    @Override
    public void onStart(PLMediaPlayer player) {
        fragment.startCountdown(second, timeView);
    }

    @Override
    public void onStop(PLMediaPlayer player) {
        fragment.playingPosition = -1;
        fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Ties a media player's start and stop to one CategoryListAdapter row. On start it begins that
 * row's countdown. On stop it refreshes voice states before redrawing the whole list, so the rows
 * that are bound again see the updated states.
 */
package com.cybetra.yami.ui.home.adapter;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

class VoicePlayerCallback extends MediaPlayerManager.PlayerCallback {
    final CategoryListAdapter adapter;
    final int position;

    VoicePlayerCallback(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart(PLMediaPlayer player) {
        adapter.startCountdown(position);
    }

    @Override
    public void onStop(PLMediaPlayer player) {
        adapter.refreshVoiceStates();
        adapter.notifyDataSetChanged();
    }
}

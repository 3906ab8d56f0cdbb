/*
 * On a tap, plays the voice of this row's dataList entry through playVoice, then stores the row in
 * voicePlayingPosition. autoPlay is cleared when the tapped row was already the playing one and
 * set otherwise. playVoice runs before voicePlayingPosition changes.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class VoicePlayClickListener2 extends DebouncedClickListener {
    final CategoryListAdapter adapter;
    final int position;

    VoicePlayClickListener2(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View v) {
        adapter.playVoice(adapter.dataList.get(position).voiceUrl, (int) adapter.dataList.get(position).voiceTime);
        if (adapter.voicePlayingPosition == position) {
            adapter.autoPlay = false;
        } else {
            adapter.autoPlay = true;
        }
        adapter.voicePlayingPosition = position;
    }
}

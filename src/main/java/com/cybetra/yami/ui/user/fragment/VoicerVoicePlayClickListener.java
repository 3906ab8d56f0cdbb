/*
 * When a row's play button is tapped, marks that row as playing, asks the fragment to play the
 * row's clip with its length and time view, and starts the row's animation unless it is already
 * running.
 */
package com.cybetra.yami.ui.user.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.home.bean.DavListInfoBean;

class VoicerVoicePlayClickListener implements View.OnClickListener {

    final VoicerListAdapter listAdapter;
    final int position;
    final DavListInfoBean bean;
    final TextView timeView;
    final AnimationDrawable animation;

    VoicerVoicePlayClickListener(VoicerListAdapter listAdapter, int position, DavListInfoBean bean, TextView timeView, AnimationDrawable animation) {
        this.listAdapter = listAdapter;
        this.position = position;
        this.bean = bean;
        this.timeView = timeView;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        // Set before playback so the fragment knows which row is playing. The countdown's end
        // resets it to -1.
        listAdapter.fragment.playingPosition = position;
        // voiceTime is cast to int, so any fraction is dropped before it becomes the countdown
        // length.
        listAdapter.fragment.playVoice(bean.voiceUrl, (int) bean.voiceTime, timeView);
        if (!animation.isRunning()) {
            animation.start();
        }
    }
}

/*
 * Switches the recorder view's play icon as playback starts and stops: pause while playing, play
 * when stopped.
 */
package com.cybetra.yami.ui.user.module.skill;

import com.cybetra.yami.R;

class PlayStateListener implements com.quatatec.plus.statistic.voice.MediaPlayerManager.PlayerListener {
    final AuthVoiceRecordView view;

    PlayStateListener(AuthVoiceRecordView view) {
        this.view = view;
    }
    @Override
    public void onStart() {
        // Returns early when the view has no context, so the icon is left untouched.
        if (view.context == null) {
            return;
        }
        view.img_play.setImageResource(R.mipmap.yuyin_pause_white);
    }

    @Override
    public void onStop() {
        if (view.context == null) {
            return;
        }
        view.img_play.setImageResource(R.mipmap.yuyin_play);
    }
}
